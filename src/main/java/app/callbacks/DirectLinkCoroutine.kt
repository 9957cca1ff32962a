/*
 * All work is LinkLoadCoroutine.load; run is a suspend function, so callers must be inside a
 * coroutine.
 */
package app.callbacks

import com.example.statussavourreels.Activity.Reels.Activity.OnlinePlayerActivity

/** Loads the link files named in Download_FileLinks for the online reels screen. */
class DirectLinkCoroutine(val activity: OnlinePlayerActivity) {
    suspend fun run() {
        LinkLoadCoroutine(activity).load()
    }
}
