/*
 * Pairs a native ad unit id with the AdManager that loads and holds its ads. load preloads into
 * that manager. show takes the held ad, or loads a new one, and places it in a container.
 * showWhenReady delays a show until the owner starts, and because show clears pending, a direct
 * show made meanwhile cancels the delayed one.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.withStarted
import app.listeners.BannerCallbacks

/** One native placement (AdManager.nativeAd): preloads through its AdManager and shows in a container. */
class NativeAd(@JvmField val manager: AdManager, @JvmField val adUnitId: String) {
    /** Set while a show waits for its owner to start; cleared when the show runs. */
    @JvmField var pending = false
    @JvmField var listener: BannerCallbacks? = null

    fun load(context: Context, callback: (Boolean) -> Unit) {
        manager.preloadNative(context, adUnitId) { loaded ->
            if (loaded) listener?.onAdLoaded() else listener?.onAdFailedToLoad("Native $adUnitId did not load")
            callback(loaded)
        }
    }

    companion object {
        /** Shows the held (or a fresh) native ad in container; onResult gets whether one is shown. */
        @JvmStatic
        fun show(holder: NativeAd, activity: Activity, themeId: Int, config: AdConfig?, container: FrameLayout,
                 onResult: (Boolean) -> Unit, isLarge: Boolean) {
            // Cleared before loading, so a showWhenReady that is still waiting finds it false and
            // does not show a second time.
            holder.pending = false
            holder.manager.loadNative(activity, holder.adUnitId) { nativeAd ->
                if (nativeAd == null) {
                    holder.listener?.onAdNotAvailable()
                } else {
                    holder.manager.showNative(activity, container, nativeAd)
                    holder.listener?.onAdShown()
                }
                onResult(nativeAd != null)
            }
        }

        /** Waits until owner is started, then shows if the show is still pending. */
        @JvmStatic
        suspend fun showWhenReady(owner: LifecycleOwner, holder: NativeAd, activity: Activity, themeId: Int,
                                  config: AdConfig?, container: FrameLayout, onResult: (Boolean) -> Unit, isLarge: Boolean) {
            // Suspends until the owner's lifecycle is at least STARTED; the empty block only marks
            // that point.
            owner.withStarted { }
            if (holder.pending) show(holder, activity, themeId, config, container, onResult, isLarge)
        }
    }
}
