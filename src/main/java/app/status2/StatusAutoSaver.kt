/*
 * Copies WhatsApp-style status documents into a "status" folder under the public Downloads
 * directory when the STATUS_AUTO_SAVE preference is on. autoSaveStatuses reads that flag from the
 * shared PrefsHelper.prefs, skips items whose resolved display name already exists there and
 * passes the rest to saveFile. saveFile streams the content URI into that file on the IO
 * dispatcher and then asks the media scanner to index it. StatusAutoSaver wraps the same call as a
 * suspend function of a CoroutineScope.
 */
package app.status2

import android.content.Context
import android.media.MediaScannerConnection
import android.os.Environment
import androidx.core.net.toUri
import app.util.AppHelpers
import com.example.statussavourreels.Activity.StatusSavour.models.ParcelableDocument
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext

//////////// Auto-save helpers ///////////

internal suspend fun autoSaveStatuses(context: Context, documents: List<ParcelableDocument>) {
    // The preferences object is created once and kept in PrefsHelper, so later calls reuse it.
    if (PrefsHelper.prefs == null) PrefsHelper.prefs = context.getSharedPreferences(
        "MyPreferences", Context.MODE_PRIVATE
    )

    // The flag may have been stored as a string by older versions
    val isAutoSaveEnabled = try {
        PrefsHelper.prefs!!.getBoolean("STATUS_AUTO_SAVE", false)
    } catch (e: ClassCastException) {
        // Only the string "true" (in any letter case) gives true; any other string or a null value
        // gives false.
        PrefsHelper.prefs!!.getString("STATUS_AUTO_SAVE", false.toString())?.toBoolean()
            ?: false
    }

    // When the flag is off, no document is checked or copied.
    if (!isAutoSaveEnabled) return

    for (item in documents) {
        val downloadDirectory = File(
            Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS
            ), "status"
        )
        if (!downloadDirectory.exists()) {
            downloadDirectory.mkdirs()
        }

        // The name checked here is the same name saveFile resolves, so an already saved status is
        // skipped instead of overwritten; when no name resolves, a millisecond timestamp is used.
        val existingFileName = StatusUtils.resolveDisplayName(context, item.uri.toString().toUri()) ?: System.currentTimeMillis().toString()
        val existingFile = File(downloadDirectory, existingFileName)
        if (!existingFile.exists()) {
            saveFile(context, item.uri.toString())
        } else {
            // Toasts must be shown on the main thread; one toast appears for each item that is
            // already saved.
            withContext(Dispatchers.Main) {
                AppHelpers.toast(context, "Status Already Saved")
            }
        }
    }
}

internal suspend fun saveFile(context: Context, sourceUri: String): Unit = withContext(Dispatchers.IO) {
    val downloadDirectory = File(
        Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DOWNLOADS
        ), "status"
    )
    if (!downloadDirectory.exists()) {
        downloadDirectory.mkdirs()
    }

    // The delete step below runs even when this stream is null, so in that case any existing copy
    // is removed and nothing is written.
    val inputStream = context.contentResolver.openInputStream(sourceUri.toUri())
    val displayName = withContext(Dispatchers.IO) {
        StatusUtils.resolveDisplayName(context, sourceUri.toUri())
    } ?: System.currentTimeMillis().toString()

    val outputFile = File(downloadDirectory, displayName)

    try {
        if (outputFile.exists()) {
            // Deletion is tried twice; if both attempts fail, the stream is closed and the old
            // file is left as it was.
            var deleted = outputFile.delete()
            if (!deleted) {
                android.util.Log.d("TAG", "Failed to delete existing file: ${outputFile.absolutePath}")
                deleted = outputFile.delete()
                if (!deleted) {
                    android.util.Log.d("TAG", "Retry failed: Unable to delete existing file")
                    inputStream?.close()
                    return@withContext
                }
            }
        }

        if (inputStream != null) {
            inputStream.use { input ->
                FileOutputStream(outputFile).use { outputStream ->
                    val buffer = ByteArray(1024)
                    var bytesRead: Int
                    // read returns -1 at end of stream, which ends the loop; only the bytesRead
                    // count from each pass is written.
                    while (input.read(buffer).also { bytesRead = it } > 0) {
                        outputStream.write(buffer, 0, bytesRead)
                    }
                }
            }
            // Scanned once written, so the gallery indexes the new copy.
            try {
                // A failure to start the scan is ignored, and the copied file stays in place.
                MediaScannerConnection.scanFile(
                    context,
                    arrayOf(outputFile.absolutePath),
                    null,
                    MediaScanListener(1)
                )
            } catch (_: Exception) {
            }
        }
    } catch (e: Exception) {
        // Errors are logged, and a partly written copy is removed so it doesn't count as saved.
        android.util.Log.d("TAG", "e///////////////////////: ${e.message} ")
        outputFile.delete()
    }
}

// The auto-save as a coroutine block: autoSaveStatuses over documents; the continuation is unused.
class StatusAutoSaver(
    private val context: Context,
    private val documents: List<ParcelableDocument>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = autoSaveStatuses(context, documents)
}
