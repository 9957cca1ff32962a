/*
 * Finds the MediaStore row for the saved copy of a status. That copy sits in the public Downloads
 * "status" folder under the display name StatusUtils resolves for the uri. Its content uri is then
 * passed to DeleteRequestCoroutine on the main thread. The type picks whether the image or the
 * video table is searched, and when either the file or its row is missing the code only logs.
 */
package app.status

import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import androidx.core.net.toUri
import app.status2.StatusUtils
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

class StatusMediaScanner(
    private val fragment: PreviewFragment,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val uri: String,
    private val type: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scan()

    suspend fun scan() {
        val folder =
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "status")
        // Use StatusUtils to resolve the name
        val displayName = StatusUtils.resolveDisplayName(fragment.requireActivity(), uri.toUri())
        val file = File(folder, displayName)
        if (file.exists()) {
            // Holds at most one uri, since the loop walks a one-file list and reads only the first
            // matching row.
            val urisToDelete = mutableListOf<Uri>()
            // Look up the MediaStore entry of each file by its path
            for (savedFile in listOf(file)) {
                val activity = fragment.requireActivity()
                val filePath = savedFile.absolutePath
                // Matches the DATA column against the file's absolute path, for example one ending
                // in Download/status/a.jpg.
                val selection = "${MediaStore.MediaColumns.DATA} = ?"
                val cursor = activity.contentResolver.query(
                    if (type.contains("image")) MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    else MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    arrayOf(MediaStore.MediaColumns._ID),
                    selection,
                    arrayOf(filePath),
                    null
                )
                cursor?.use {
                    if (it.moveToFirst()) {
                        val id = it.getLong(it.getColumnIndexOrThrow(MediaStore.MediaColumns._ID))
                        // Example: type "image/png" and id 42 give the images table uri with "42"
                        // appended, which is the uri the delete request receives.
                        val deleteUri = Uri.withAppendedPath(
                            if (type.contains("image")) MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                            else MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                            id.toString()
                        )
                        urisToDelete.add(deleteUri)
                    }
                }
            }
            if (urisToDelete.isNotEmpty()) {
                // Launched on the fragment's lifecycle scope on Main, so the request is tied to
                // the fragment and not to the caller's scope.
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    DeleteRequestCoroutine(
                        fragment,
                        ArrayList(urisToDelete), null
                    ).invoke(this, null)
                }
            } else {
                Log.d("TAG", "Failed to delete file or file not found: $displayName")
            }
        } else {
            Log.d("TAG", "Failed to delete file or file not found: $displayName")
        }
    }
}
