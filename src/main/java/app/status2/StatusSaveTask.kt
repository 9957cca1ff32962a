/*
 * Saves one status URI into Downloads/status as a suspend step driven by the UI. The steps run in
 * a fixed order: a permission check, disabling the view, resolving the file name, an existence
 * check, the download, a result toast or callback, and finally a media scan. UI steps switch to
 * Dispatchers.Main and file steps to Dispatchers.IO. Each early return skips every later step.
 */
package app.status2

import android.os.Build
import android.os.Environment
import android.view.View
import androidx.core.net.toUri
import androidx.fragment.app.FragmentActivity
import app.callbacks.MultiTaskCallback
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun saveStatus(
    fragment: FragmentActivity,
    view: View,
    imageUrl: String,
    holder: MultiTaskCallback?
) {
    // Storage permissions are only required up to Android 10
    if (Build.VERSION.SDK_INT <= 29 && !StatusUtils.hasStoragePermissions(fragment)) {
        // On Android 10 (API 29) and lower, missing permissions hand control to FragmentActivity
        // handling and nothing is saved.
        withContext(Dispatchers.Main) {
            app.status2.FragmentActionCoroutine(fragment, null).invoke(this, null)
        }
        return
    }

    // The view is disabled before any file work starts.
    withContext(Dispatchers.Main) { app.status2.ViewDisableCoroutine(view, fragment, null).invoke(this, null) }

    val downloadDirectory = File(
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
        "status"
    )
    if (!downloadDirectory.exists()) {
        downloadDirectory.mkdirs()
    }

    val initialFileName = withContext(Dispatchers.IO) {
        val imageUri = imageUrl.toUri()
        StatusUtils.resolveDisplayName(fragment, imageUri) ?: System.currentTimeMillis().toString()
    }

    var outputFile = File(downloadDirectory, initialFileName)
    // An existing copy is not downloaded again; the view is re-enabled along with the toast.
    if (outputFile.exists()) {
        withContext(Dispatchers.Main) {
            app.status2.ToastAndEnableCoroutine(view, fragment, holder, null).invoke(this, null)
        }
        return
    }

    val saveSuccessful = withContext(Dispatchers.IO) {
        // The result is cast to Boolean, so the download step must return a Boolean for this cast
        // to succeed.
        app.status2.DownloadStatusCoroutine(fragment, imageUrl, outputFile, initialFileName, null).invoke(this, null) as Boolean
    }

    if (!saveSuccessful) {
        withContext(Dispatchers.Main) { app.status2.ShowInfoToastCoroutine(fragment, null).invoke(this, null) }
        return
    }

    withContext(Dispatchers.Main) {
        app.status2.ToastCallbackCoroutine(fragment, holder, null).invoke(this, null)
    }

    // The scan runs only after a successful save and after the holder has been notified.
    withContext(Dispatchers.IO) {
        app.status2.ScanFileCoroutine(fragment, outputFile, null).invoke(this, null)
    }
}

