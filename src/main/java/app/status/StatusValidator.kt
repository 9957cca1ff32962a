/*
 * Deletes the status file on the IO dispatcher through StatusFileDeleter. On success it closes the
 * activity unless the uri ends in ".Status", then relabels the action button.
 */
package app.status

import android.net.Uri
import app.status2.StatusFileDeleter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StatusValidator(
    private val fragment: PreviewFragment,
    private val uri: String?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = validate()

    suspend fun validate() {
        val success = withContext(Dispatchers.IO) {
            // A null uri names no file, so nothing is deleted.
            uri != null && StatusFileDeleter(fragment.requireActivity(), Uri.parse(uri)).invoke()
        }
        if (success) {
            // For a ".Status" uri only the label is refreshed.
            if (uri != null && !uri.endsWith(".Status")) {
                fragment.requireActivity().finish()
            }
            fragment.updateStatusIcon(uri.toString())
        }
    }
}
