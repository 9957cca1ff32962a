/*
 * Tells whether a status was already saved by looking for a file of its display name in the public
 * Downloads folder's status subfolder; file contents are never compared.
 */
package app.status2

import android.content.Context
import android.net.Uri
import android.os.Environment
import java.io.File

/**
 * Whether the status at uri is already saved: a file of its display name exists in
 * Download/status. A status without a name counts as not saved.
 */
class DownloadStatusCheck(private val context: Context, private val uri: Uri) {
    operator fun invoke(): Boolean {
        val name = StatusUtils.resolveDisplayName(context, uri) ?: return false
        val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "status")
        return File(folder, name).exists()
    }
}
