/*
 * The document's isFileDownloaded flag caches the answer. It is read first, and it is written
 * after DownloadStatusCheck runs on the caller's dispatcher, so a later bind of the same document
 * skips the check. At most one icon job is launched on Dispatchers.Main per call.
 */
package preview

import app.status2.DownloadStatusCheck
import com.example.statussavourreels.Activity.StatusSavour.models.ParcelableDocument
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * Checks off the main thread whether a listed status is saved, then on the main thread hides the
 * row's download icon when it is and shows it when it is not. The continuation argument is unused.
 */
class DownloadStateCheckJob(
    private val document: ParcelableDocument,
    private val adapter: ThumbnailListAdapter,
    private val holder: ThumbnailViewHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Without a uri no icon job runs, so the row keeps whatever icon state it had.
        val uri = document.uri ?: return
        // A status the list already marks saved (auto-save) hides its icon without a check.
        if (document.isFileDownloaded) {
            scope.launch(Dispatchers.Main, block = HideDownloadIconTask(holder, null) as (suspend CoroutineScope.() -> Unit))
            return
        }
        val saved = DownloadStatusCheck(adapter.host, uri).invoke()
        // Written before the main-thread launch, so a rebind during that gap already finds the
        // answer.
        document.isFileDownloaded = saved
        scope.launch(Dispatchers.Main, block = (if (saved) HideDownloadIconJob(holder, null) else ShowDownloadIconJob(holder, null))
                as (suspend CoroutineScope.() -> Unit))
    }
}
