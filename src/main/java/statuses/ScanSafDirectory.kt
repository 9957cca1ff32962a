/*
 * Walks a Storage Access Framework tree, goes down to a .Statuses folder inside it and turns each
 * entry there into a ParcelableDocument with its document URI and MIME type. It then posts the
 * list through SafResultPoster on the main thread. If any folder on the way is missing, an empty
 * list is still posted.
 */
package statuses

import a.a_2
import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import android.util.Log
import com.example.statussavourreels.Activity.StatusSavour.models.ParcelableDocument
import com.example.statussavourreels.R
import app.status2.PrefsHelper
import androidx.documentfile.provider.DocumentFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.ArrayList

class ScanSafDirectory(
    private val directoryUri: Uri,
    private val context: Context,
    private val variant: String,
    private val owner: StatusViewModel
) {
    suspend fun run() {
        Log.d("TAG", "directoryUri: $directoryUri ")

        // Converts the tree URI into the document URI of the tree's root, which
        // DocumentFile.fromTreeUri then wraps.
        val root = DocumentsContract.buildDocumentUriUsingTree(
            directoryUri,
            DocumentsContract.getTreeDocumentId(directoryUri)
        )
        val rootSaf = DocumentFile.fromTreeUri(context, root)!!

        val data = ArrayList<ParcelableDocument>()

        if (rootSaf.isDirectory) {
            // The path is root, then the folder named by variant, then one of two fixed folder
            // names picked by whether variant equals R.string.whats_app, then Media and .Statuses.
            // findFile yields null for any missing level, and the safe calls carry that null
            // through.
            val whatsappMediaDir =
                if (variant == context.getString(R.string.whats_app))
                    rootSaf.findFile(variant)?.findFile("WhatsApp")?.findFile("Media")?.findFile(".Statuses")
                else
                    rootSaf.findFile(variant)?.findFile("WhatsApp Business")?.findFile("Media")?.findFile(".Statuses")

            Log.d(
                "TAG",
                "whatsappMediaDir: ${whatsappMediaDir?.name} "
            )

            if (whatsappMediaDir != null &&
                whatsappMediaDir.isDirectory
            ) {
                whatsappMediaDir.listFiles().forEach { safNode ->
                    val linkDs = safNode.name
                    // Directory entries get a null type here, so they end up as "unknown" but are
                    // still listed.
                    val linkMt = safNode.type
                        .takeIf { it != DocumentsContract.Document.MIME_TYPE_DIR }
                    if (linkDs.isNullOrEmpty() || linkDs == ".nomedia") return@forEach

                    val pDoc = ParcelableDocument(
                        type = linkMt ?: "unknown",
                        uri = safNode.uri
                    )

                    // With STATUS_AUTO_SAVE on, every entry is marked as already downloaded.
                    if (PrefsHelper.getBooleanPref(context, "STATUS_AUTO_SAVE", false)) {
                        pDoc.isFileDownloaded = true
                    }

                    data.add(pDoc)
                }
            } else {
                Log.e("TAG", ".Statuses directory not found")
            }
        } else {
            Log.e("TAG", "Invalid or null DocumentFile: $rootSaf")
        }

        withContext(Dispatchers.Main) {
            SafResultPoster(owner, data).run()
        }
    }
}
