package app.callbacks

import androidx.lifecycle.lifecycleScope
import app.ads.SwitchLambda
import com.example.statussavourreels.Activity.Reels.Activity.OnlinePlayerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** removeAll with a SwitchLambda predicate (it answers a Boolean): drops the pages it picks, here the ad pages. */
private fun <T> MutableList<T>.removeAll(predicate: SwitchLambda) = removeAll { predicate(it) as Boolean }

class ShuffleCoroutine(val activity: OnlinePlayerActivity) {

    suspend fun shuffle() {
        val playerActivity = activity

        // Release runs on the main thread, which owns the players, and is awaited before the 2 s
        // delay and the list change.
        playerActivity.lifecycleScope.launch { ReleasePlayers(playerActivity).run() }.join()

        delay(2000)

        val adapter = playerActivity.playerAdapter
        adapter.items.removeAll(SwitchLambda(14))
        adapter.items.shuffle()

        if (adapter.items.isNotEmpty()) {
            // Only the first item is started. The second is prepared only if it exists.
            adapter.initPlayer(0)
            adapter.players[0]?.play()
            if (adapter.items.size > 1) adapter.initPlayer(1)
            adapter.rebuildItems()
        }
        adapter.notifyDataSetChanged()
        // The spinner is cleared even when no items remain.
        playerActivity.binding.swipeRefresh.isRefreshing = false
    }
}
