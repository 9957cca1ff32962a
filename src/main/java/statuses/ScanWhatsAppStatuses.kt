package statuses

import android.net.Uri
import android.os.Environment
import android.util.Log
import androidx.lifecycle.LiveData
import com.example.statussavourreels.Activity.StatusSavour.models.ParcelableDocument
import app.status2.MediaTypeResolver
import app.status2.PrefsHelper
import java.io.File
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ScanWhatsAppStatuses(
    private val owner: StatusViewModel,
    private val documents: ArrayList<ParcelableDocument>
) {
    suspend fun run() {
        // An unset flag counts as null, so only an explicit true selects WhatsApp
        val flagValue = owner.whatsAppSelected.value
        val isWhatsApp = flagValue == true
        val statusesPath = if (isWhatsApp) {
            Environment.getExternalStorageDirectory().absolutePath + "/WhatsApp/Media/.Statuses"
        } else {
            Environment.getExternalStorageDirectory().absolutePath + "/WhatsApp Business/Media/.Statuses"
        }

        val statusesDir = File(statusesPath)

        if (statusesDir.exists() && statusesDir.isDirectory) {
            // Nothing clears documents first, so entries are added after whatever the caller
            // already put there. Empty names and .nomedia are skipped.
            statusesDir.listFiles()?.forEach { file ->
                if (file.name.isNullOrEmpty() || file.name == ".nomedia") return@forEach

                val pDoc = ParcelableDocument(
                    type = withContext(Dispatchers.IO) { MediaTypeResolver(file, null).invokeSuspend(Unit) as String },
                    uri = Uri.fromFile(file)
                )

                // With STATUS_AUTO_SAVE set, every entry is marked as downloaded.
                if (PrefsHelper.getBooleanPref(owner.context, "STATUS_AUTO_SAVE", false)) {
                    pDoc.isFileDownloaded = true
                }

                documents.add(pDoc)
            }
        } else {
            // A missing folder only logs, and the unchanged list is still posted below.
            Log.e("TAG", "No .Statuses Directory Found: $statusesPath")
        }

        withContext(Dispatchers.Main) {
            ScanResultPoster(owner, documents).run()
        }
    }
}
