/*
 * Builds the dated list of saved statuses from the app-private filesDir/status folder. Files
 * changed within the last seven days are sorted newest first, and a header entry holding only the
 * day string goes before each day's first file. File entries carry a FileProvider URI, a type
 * resolved on the IO dispatcher and their day string, and the list goes to ResultPoster on the
 * main thread.
 */
package statuses

import androidx.core.content.FileProvider
import com.example.statussavourreels.Activity.StatusSavour.models.ParcelableDocument
import app.status2.MediaTypeResolver
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.LinkedHashSet
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadStatusesCoroutine(
    private val owner: StatusViewModel
) {
    suspend fun run() {
        val context = owner.context
        val statusDir = File(context.filesDir.absolutePath, "status")
        if (!statusDir.exists()) {
            statusDir.mkdirs()
        }

        val currentTime = System.currentTimeMillis()
        // This is a seven-day span in milliseconds, compared against each file's age. A file whose
        // lastModified lies in the future has a negative age and passes too.
        val oneWeekAgo = TimeUnit.DAYS.toMillis(7)

        val statusList = ArrayList<ParcelableDocument>()
        // Holds the days that already have a header. Because files are sorted newest first, one
        // day's files sit together, so two files from one day and one from the day before give
        // five entries: header, file, file, header, file.
        val groupedStatuses = LinkedHashSet<String>()

        if (statusDir.exists() && statusDir.isDirectory) {
            val statusFiles = statusDir.listFiles()?.filter {
                it.isFile && (currentTime - it.lastModified() <= oneWeekAgo)
            } ?: emptyList()

            val recentStatusFiles = statusFiles.sortedByDescending { it.lastModified() }
            recentStatusFiles.forEach { file ->
                val dateFormat = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
                val formattedDate = dateFormat.format(Date(file.lastModified()))
                // One date header entry before the first file of each day
                if (!groupedStatuses.contains(formattedDate)) {
                    groupedStatuses.add(formattedDate)
                    statusList.add(
                        ParcelableDocument(type = null, uri = null, fileDate = formattedDate)
                    )
                }
                val fileUri = FileProvider.getUriForFile(
                    context,
                    "com.faststatussavingapp.savestatus.storysaver.videodownloader.provider",
                    file
                )

                statusList.add(
                    ParcelableDocument(
                        type = withContext(Dispatchers.IO) { MediaTypeResolver(file, null).invokeSuspend(Unit) as String },
                        uri = fileUri,
                        fileDate = formattedDate
                    )
                )
            }
        }

        withContext(Dispatchers.Main) {
            ResultPoster(owner, statusList).run()
        }
    }
}
