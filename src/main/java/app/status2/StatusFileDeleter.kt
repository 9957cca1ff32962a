/*
 * Removes the saved copy of a status from Downloads/status by looking it up through the item's
 * display name. It returns true only when that file existed and File.delete succeeded, and false
 * when the folder is missing, the name can't be resolved or the delete fails.
 */
package app.status2

import android.net.Uri
import android.os.Environment
import androidx.fragment.app.FragmentActivity
import java.io.File

internal suspend fun deleteStatusFile(fragment: FragmentActivity, itemUri: Uri): Boolean {
    val downloadDirectory = File(
        Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DOWNLOADS
        ), "status"
    )
    if (!downloadDirectory.exists() || !downloadDirectory.isDirectory) {
        android.util.Log.e("TAG", "Download/status directory does not exist.")
        return false
    }

    // Without a display name there is no way to find the copy, so the call gives up.
    val fileName = StatusUtils.resolveDisplayName(fragment, itemUri) ?: return false

    val file = File(downloadDirectory, fileName)
    // A missing file and a failed delete both end in the same false result.
    if (file.exists() && file.delete()) {
        android.util.Log.d("TAG", "File deleted successfully: $fileName")
        return true
    }
    android.util.Log.d("TAG", "Failed to delete file or file not found: $fileName")
    return false
}

// Deletes the saved copy of itemUri when invoked; true when a file was deleted.
class StatusFileDeleter(private val activity: FragmentActivity, private val itemUri: Uri) {
    suspend operator fun invoke(): Boolean = deleteStatusFile(activity, itemUri)
}
