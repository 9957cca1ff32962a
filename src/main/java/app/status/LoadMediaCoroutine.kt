package app.status

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.status2.FilterMediaCoroutine

// Filters the files to images (mediaType 0) or videos, then reloads the fragment's list
@Suppress("UNCHECKED_CAST")
suspend fun loadMediaFiles(
    mediaType: Int,
    fragment: StatusFragment,
    files: ArrayList<String>
) {

    if (mediaType == 0) {

        // Filtering runs on IO; the assignment and loadMedia run back in the caller's context once
        // it returns.
        fragment.dataList = withContext(
            Dispatchers.IO,
            FilterMediaCoroutine(files, "image", null) as (suspend CoroutineScope.() -> ArrayList<String>)
        )

        StatusFragment.loadMedia(fragment, mediaType)

    } else {

        // Cleared first, so while videos are filtered the fragment holds an empty list rather than
        // the previous one.
        fragment.dataList = ArrayList()
        fragment.dataList = withContext(
            Dispatchers.IO,
            FilterMediaCoroutine(files, "video", null) as (suspend CoroutineScope.() -> ArrayList<String>)
        )

        StatusFragment.loadMedia(fragment, mediaType)
    }
}
