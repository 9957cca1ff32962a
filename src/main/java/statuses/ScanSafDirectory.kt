package statuses

import a.a_2
import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import android.util.Log
import com.example.statussavourreels.Activity.StatusSavour.models.ParcelableDocument
import com.example.statussavourreels.R
import app.status2.PrefsHelper
import app.status2.StatusUtils
import app.download2.e_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.ArrayList

class ScanSafDirectory(
    private val directoryUri: Uri,
    private val context: Context,
    private val variant: String,
    private val owner: InterstitialHolder
) {
    suspend fun run() {
        Log.d("TAG", "directoryUri: $directoryUri ")

        val root = DocumentsContract.buildDocumentUriUsingTree(
            directoryUri,
            DocumentsContract.getTreeDocumentId(directoryUri)
        )
        val rootSaf = e_2(context, false, root, 16)

        val data = ArrayList<ParcelableDocument>()

        // Unless the root resolves to a directory, nothing is scanned and an empty list is posted.
        if (a_2.q(context, root, "mime_type") == DocumentsContract.Document.MIME_TYPE_DIR) {
            StatusUtils.counter
            // Any missing folder on the path variant/WhatsApp[ Business]/Media/.Statuses ends the
            // chain as null, which is handled below.
            val whatsappMediaDir =
                if (variant == context.getString(R.string.whats_app))
                    rootSaf.f(variant)?.f("WhatsApp")?.f("Media")?.f(".Statuses")
                else
                    rootSaf.f(variant)?.f("WhatsApp Business")?.f("Media")?.f(".Statuses")

            Log.d(
                "TAG",
                "whatsappMediaDir: ${whatsappMediaDir?.let { a_2.q(it.b as Context, it.c as Uri, "_display_name") }} "
            )

            if (whatsappMediaDir != null &&
                a_2.q(whatsappMediaDir.b as Context, whatsappMediaDir.c as Uri, "mime_type") == DocumentsContract.Document.MIME_TYPE_DIR
            ) {
                whatsappMediaDir.m().forEach { safNode ->
                    val linkDs = a_2.q(safNode.b as Context, safNode.c as Uri, "_display_name")
                    // Directories get a null type here and end up as "unknown" below.
                    val linkMt = a_2.q(safNode.b as Context, safNode.c as Uri, "mime_type")
                        .takeIf { it != DocumentsContract.Document.MIME_TYPE_DIR }
                    // Entries without a name and the .nomedia marker are not media, so they are
                    // skipped.
                    if (linkDs.isNullOrEmpty() || linkDs == ".nomedia") return@forEach

                    val pDoc = ParcelableDocument(
                        mimeType = linkMt ?: "unknown",
                        uri = safNode.c as Uri
                    )

                    // The preference is read for each entry. When it is on, every listed entry is
                    // marked as downloaded.
                    if (PrefsHelper.getBooleanPref(context, "STATUS_AUTO_SAVE", false)) {
                        pDoc.setFileDownloaded(true)
                    }

                    data.add(pDoc)
                }
            } else {
                Log.e("TAG", ".Statuses directory not found")
            }
        } else {
            Log.e("TAG", "Invalid or null DocumentFile: $rootSaf")
        }

        // Posting happens on Main in every branch, including the failure paths.
        withContext(Dispatchers.Main) {
            SafResultPoster(owner, data).run()
        }
    }
}
