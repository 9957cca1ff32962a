/*
 * Calls LinkLoader.loadLinks for the "Download_FileLinks" entry on the IO dispatcher, passing a
 * kind-0 ReelsCallback for the player activity; load suspends until that call returns.
 */
package app.callbacks

import app.util.LinkLoader
import com.example.statussavourreels.Activity.Reels.Activity.OnlinePlayerActivity
import com.example.statussavourreels.Ads.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LinkLoadCoroutine(val activity: OnlinePlayerActivity) {

    suspend fun load() {
        withContext(Dispatchers.IO) {
            val appCallBacks = activity.applicationContext as App
            LinkLoader.loadLinks(appCallBacks, "Download_FileLinks", ReelsCallback(activity, 0))
        }
    }
}
