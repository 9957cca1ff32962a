/*
 * Lists every entry in the public Downloads/status folder and wraps each as a ParcelableDocument
 * with a FileProvider content URI and a type from MediaTypeResolver. It then hands the list to
 * PublishStatusesCoroutine on the main thread. A missing folder still publishes, as an empty list.
 */
package statuses

import android.os.Environment
import android.util.Log
import androidx.core.content.FileProvider
import com.example.statussavourreels.Activity.StatusSavour.models.ParcelableDocument
import app.status2.MediaTypeResolver
import java.io.File
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadDownloadedStatuses(
    private val owner: StatusViewModel
) {
    suspend fun run() {
        val savedDir = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
            "status"
        )

        val data = ArrayList<ParcelableDocument>()

        if (!savedDir.exists() || !savedDir.isDirectory) {
            Log.d("TAG", "Download/status directory does not exist.")
        } else {
            // Entries are not filtered, so subfolders are included too, and a null from listFiles
            // leaves the list empty. getUriForFile throws if a file lies outside the provider's
            // configured paths.
            savedDir.listFiles()?.forEach { file ->
                val fileUri = FileProvider.getUriForFile(
                    owner.context,
                    "com.faststatussavingapp.savestatus.storysaver.videodownloader.provider",
                    file
                )

                data.add(
                    ParcelableDocument(
                        type = withContext(Dispatchers.IO) { MediaTypeResolver(file, null).invokeSuspend(Unit) as String },
                        uri = fileUri
                    )
                )
            }
        }

        withContext(Dispatchers.Main) {
            PublishStatusesCoroutine(owner, data).run()
        }
    }
}
