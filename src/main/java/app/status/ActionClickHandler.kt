/*
 * Dispatches a tap on the preview's action button by its current label, which
 * PreviewFragment.updateStatusIcon sets. The delete label opens a delete dialog and the
 * whatsdelete label shows a message, both on the main thread. Any other label, such as the
 * download label, hands the uri to StatusUtils.openStatusUri.
 */
package app.status

import app.binding.ItemPreviewBinding
import app.callbacks.MultiTaskCallback
import app.status2.StatusUtils
import app.status2.openStatusUri
import com.example.statussavourreels.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ActionClickHandler(
    private val holder: ItemPreviewBinding,
    private val fragment: PreviewFragment,
    private val uri: String?,
    private val type: String?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Lets an instance run as a suspend lambda on a scope; the scope is ignored and handle does
     * all the work.
     */
    override suspend fun invoke(scope: CoroutineScope) = handle()

    suspend fun handle() {
        // Matching on the visible text ties behaviour to the string resources, so a label that
        // updateStatusIcon sets differently from these falls into the else branch.
        when (holder.actionButton.text) {
            fragment.getString(R.string.delete) -> {
                withContext(Dispatchers.Main) {
                    ShowDeleteDialogCoroutine(
                        fragment,
                        null,
                        type,
                        uri
                    ).invoke(this, null)
                }
            }

            fragment.getString(R.string.whatsdelete) -> {
                withContext(Dispatchers.Main) {
                    ShowMessageCoroutine(
                        fragment,
                        null
                    ).invoke(this, null)
                }
            }

            else -> {
                // A null uri reaches openStatusUri as the text "null", since toString on a null
                // String gives that.
                StatusUtils.openStatusUri(
                    fragment.requireActivity(),
                    holder.actionButton,
                    uri.toString(),
                    MultiTaskCallback(6, holder, fragment)
                )
            }
        }
    }
}
