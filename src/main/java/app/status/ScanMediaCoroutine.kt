package app.status

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.status2.StatusAutoSaver

// Hands the status files to the background task on the IO dispatcher
@Suppress("UNCHECKED_CAST")
suspend fun scanMediaFiles(
    fragment: StatusFragment,
    paths: List<com.example.statussavourreels.Activity.StatusSavour.models.ParcelableDocument>
) {

    val context = fragment.requireContext()
    // Suspends until the auto-saver finishes; the cast lets the task object serve as the coroutine
    // block.
    withContext(
        Dispatchers.IO,
        StatusAutoSaver(context, paths, null) as (suspend CoroutineScope.() -> Any?)
    )
}
