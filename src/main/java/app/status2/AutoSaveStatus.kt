/*
 * Copies one status document into files/status under its resolved display name, then stamps the
 * copy with the source's modified time. It runs as a suspend lambda over a CoroutineScope, so
 * callers launch it like any coroutine body.
 */
package app.status2

import android.content.Context
import android.provider.DocumentsContract
import com.example.statussavourreels.Activity.StatusSavour.models.ParcelableDocument
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * One listed status kept in the app's files/status, which the seven-days screen lists by date:
 * copied once, with no message, and dated as the status file is. The continuation argument is
 * unused.
 */
class AutoSaveStatus(
    private val context: Context,
    private val document: ParcelableDocument,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val uri = document.uri ?: return
        val name = StatusUtils.resolveDisplayName(context, uri)
        // A status whose name cannot be read is skipped, because the copy is named after it.
        if (name.isNullOrEmpty()) return
        val target = File(File(context.filesDir, "status").apply { mkdirs() }, name)
        // Taken atomically, so a status listed again (or by both lists) is copied once.
        if (!target.createNewFile()) return
        try {
            context.contentResolver.openInputStream(uri)!!.use { input -> target.outputStream().use { input.copyTo(it) } }
            // file uris read the date from disk; other uris ask their provider, and a missing
            // cursor or an empty result gives 0.
            val modified = if (uri.scheme == "file") File(uri.path!!).lastModified() else context.contentResolver.query(
                uri, arrayOf(DocumentsContract.Document.COLUMN_LAST_MODIFIED), null, null, null
            )?.use { if (it.moveToFirst()) it.getLong(0) else 0L } ?: 0L
            // With no known date the copy keeps the time it was written.
            if (modified > 0) target.setLastModified(modified)
        } catch (e: Exception) {
            // The partial file is removed, so a later run can claim the name again.
            target.delete()
        }
    }
}
