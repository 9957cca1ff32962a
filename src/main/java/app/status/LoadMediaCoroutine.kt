/*
 * Filters a list of status documents down to images or videos on the IO dispatcher. It stores the
 * result in the fragment's dataList and then calls StatusFragment.loadMedia, which reads that
 * list. LoadMediaCoroutine wraps the same call as a suspend function value so it can be launched
 * as a coroutine block.
 */
package app.status

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import app.status2.FilterMediaCoroutine
import com.example.statussavourreels.Activity.StatusSavour.models.ParcelableDocument

// Filters the files to images (mediaType 0) or videos, then reloads the fragment's list
@Suppress("UNCHECKED_CAST")
suspend fun loadMediaFiles(
    mediaType: Int,
    fragment: StatusFragment,
    files: ArrayList<ParcelableDocument>
) {

    if (mediaType == 0) {

        // Filtering runs on Dispatchers.IO. The assignment happens after withContext resumes on
        // the caller's dispatcher, so dataList is set before loadMedia reads it.
        fragment.dataList = withContext(
            Dispatchers.IO,
            FilterMediaCoroutine(files, "image", null) as (suspend CoroutineScope.() -> ArrayList<ParcelableDocument>)
        )

        // loadMedia launches its jobs with fragment.dataList, so the call must follow the
        // assignment above.
        StatusFragment.loadMedia(fragment, mediaType)

    } else {

        fragment.dataList = ArrayList()
        fragment.dataList = withContext(
            Dispatchers.IO,
            FilterMediaCoroutine(files, "video", null) as (suspend CoroutineScope.() -> ArrayList<ParcelableDocument>)
        )

        StatusFragment.loadMedia(fragment, mediaType)
    }
}

// What Java launches: loadMediaFiles with these arguments; the continuation argument is unused.
class LoadMediaCoroutine(
    private val mediaType: Int,
    private val fragment: StatusFragment,
    private val files: ArrayList<ParcelableDocument>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope parameter is ignored; only the three constructor values reach loadMediaFiles.
     */
    override suspend fun invoke(scope: CoroutineScope) = loadMediaFiles(mediaType, fragment, files)
}
