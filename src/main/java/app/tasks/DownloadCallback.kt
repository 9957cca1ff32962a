/*
 * Kind decides what a finished download triggers, and target is cast only for that kind. Progress
 * is ignored, and a failure is only logged, with no retry.
 */
package app.tasks

import android.util.Log
import com.example.statussavourreels.Activity.Reels.Activity.OnlinePlayerActivity
import downloader.DownloadListener

/** The end of a file download, by kind: 11 = a link list saved into the online player's JSON folder, which it then loads. */
class DownloadCallback(private val kind: Int, private val target: Any?, private val fileName: String) : DownloadListener {
    override fun onProgress(currentBytes: Long, totalBytes: Long) {}

    override fun onDownloadComplete() {
        // Other kinds finish without any action.
        if (kind == 11) OnlinePlayerActivity.loadLinksFromJson(target as OnlinePlayerActivity, fileName)
    }

    override fun onError(message: String) {
        Log.d("DownloadCallback", "download of $fileName failed: $message")
    }
}
