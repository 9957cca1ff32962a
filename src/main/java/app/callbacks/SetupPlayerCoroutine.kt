/*
 * Wires up the player screen. The ViewPager2 shows playerAdapter's pages vertically with a
 * PageChangeCallback, and the swipe-to-refresh and the action button get a TaskRunner and a
 * ClickDispatcher. The Data folder under filesDir becomes jsonFolderLink. It then requests the
 * "Direct_Download_Links" entry through LinkLoader and launches DirectLinkCoroutine on the
 * activity's lifecycle scope. setup expects binding and playerAdapter to be ready already.
 */
package app.callbacks

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.listeners.ClickDispatcher
import app.callback.TaskRunner
import app.util.LinkLoader
import com.example.statussavourreels.Activity.Reels.Activity.OnlinePlayerActivity
import com.example.statussavourreels.Ads.App
import com.example.statussavourreels.R
import app.util.PathUtils
import kotlinx.coroutines.launch
import java.io.File

class SetupPlayerCoroutine(val activity: OnlinePlayerActivity) {

    fun setup() {
        val playerActivity = activity

        val binding = playerActivity.binding

        binding.viewPager.adapter = playerActivity.playerAdapter

        binding.viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL

        binding.viewPager.registerOnPageChangeCallback(PageChangeCallback(playerActivity, binding, 0))

        (binding.viewPager.getChildAt(0) as? RecyclerView)?.overScrollMode =
            View.OVER_SCROLL_NEVER

        val appCallBacks = playerActivity.applicationContext as App
        LinkLoader.loadLinks(appCallBacks, "Direct_Download_Links", DirectLinkCallback(playerActivity, 1))

        // ReelsCallback kind 0 builds its local file paths from this folder.
        playerActivity.jsonFolderLink = File(PathUtils.join(playerActivity.filesDir.absolutePath, "/Data"))

        // mkdirs also creates any missing parent folders, and an existing folder is left as it is.
        if (!playerActivity.jsonFolderLink.exists()) {
            playerActivity.jsonFolderLink.mkdirs()
        }

        binding.swipeRefresh.setColorSchemeResources(
            R.color.global_color,
            R.color.global_color,
            R.color.global_color
        )

        val taskRunner = TaskRunner(playerActivity, 22)
        binding.swipeRefresh.setOnRefreshListener(taskRunner)

        val clickDispatcher = ClickDispatcher(playerActivity, 8)
        binding.actionButton.setOnClickListener(clickDispatcher)

        // The coroutine is cancelled with the activity's lifecycle, so run stops if the screen is
        // destroyed.
        playerActivity.lifecycleScope.launch {
            val directLinkCoroutine = DirectLinkCoroutine(playerActivity)
            directLinkCoroutine.run()
        }
    }
}
