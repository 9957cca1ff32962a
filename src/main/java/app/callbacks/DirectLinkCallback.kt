/*
 * Parses the text handed to invoke as a JSON array and queues each non-blank trimmed entry as a
 * VideoItem. It then starts the merge on the activity's lifecycleScope.
 */
package app.callbacks

import android.net.Uri
import app.model.VideoItem
import com.example.statussavourreels.Activity.Reels.Activity.OnlinePlayerActivity
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import org.json.JSONArray

/**
 * Gets the Direct_Download_Links value (a JSON array of video links), adds its links to the
 * activity's directLinks and merges them into the pager. Text that is not a JSON array is
 * reported and ignored. [kind] 1 is the only caller's.
 */
class DirectLinkCallback(val activity: OnlinePlayerActivity, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // A null value returns at once; a non-String value throws ClassCastException here, outside
        // the try.
        val text = p1 as String? ?: return Unit
        if (text.isEmpty()) return Unit
        try {
            val array = JSONArray(text)
            for (i in 0 until array.length()) {
                val link = array.getString(i).trim()
                if (link.isNotEmpty()) activity.directLinks.add(VideoItem(Uri.parse(link)))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return Unit
        }
        // lifecycleScope cancels the merge if the activity is destroyed first.
        activity.lifecycleScope.launch { ShuffleAndMergeVideos(activity, null).invokeSuspend(Unit) }
        return Unit
    }
}
