/*
 * Loads one AdMob banner ahead of time and later moves it into a FrameLayout. loadBanner checks
 * the ads switch, connectivity and the unit id. It then builds an AdView whose size and request
 * extras depend on the banner type, position and size code, and leaves the outcome to
 * BannerAdListener. attachBannerToLayout consumes the stored adView, and showWhenReady defers that
 * until the lifecycle owner is started. The loading flag, cleared after ten seconds by a
 * main-thread timeout, stops repeated loads while one is under way.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.withStarted
import app.adtypes.BannerPosition
import app.adtypes.BannerType
import app.debug.AdDebugHelper
import app.listeners.BannerCallbacks
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import java.util.UUID

class BannerAdManager(
    @JvmField val adId: String
) {
    @JvmField var adView: AdView? = null
    @JvmField var loading = false
    @JvmField var listener: BannerCallbacks? = null
    var loaded = false
    var bannerSize = 0
    var bannerType: BannerType = BannerType.Banner
    var bannerPosition: BannerPosition = BannerPosition.BOTTOM
    @JvmField var timeoutRunnable: Runnable? = null
    @JvmField var pendingAttach = false
    var pending: Boolean
        get() = pendingAttach
        set(value) { pendingAttach = value }
    val adUnitId: String get() = adId

    @JvmField val mainHandler = Handler(Looper.getMainLooper())

    fun loadBanner(
        context: Context,
        bannerType: BannerType,
        bannerPosition: BannerPosition,
        bannerSize: Int,
        heightint: Int = 300,
        callback: (Boolean) -> Unit
    ) {
        val handler = mainHandler
        this.bannerType = bannerType
        this.bannerPosition = bannerPosition
        // Type, position and size are stored before any early return, so the reload in
        // attachBannerToLayout repeats the same request.
        this.bannerSize = bannerSize

        if (AdsManager.adsDisabled) {
            callback(false)
            return
        }

        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = cm.activeNetwork
        val capabilities = cm.getNetworkCapabilities(network)

        // Only cellular, Wi-Fi and VPN transports count as online. No active network, or any other
        // transport such as Ethernet, gives false.
        val isConnected = capabilities?.run {
            hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    hasTransport(NetworkCapabilities.TRANSPORT_VPN)
        } ?: false

        if (!isConnected || adId.isEmpty()) {
            callback(false)
            return
        }

        if (adView != null) {
            // Ad is already preloaded
            listener?.onAdLoaded()
            callback(true)
            return
        }

        // A call that arrives while a load is under way returns without invoking its callback.
        if (loading) return

        try {
            // The timeout only clears loading after 10000 ms, so a request that never reports back
            // stops blocking later loads. It does not cancel the request itself.
            timeoutRunnable = Runnable { loading = false }
            mainHandler.postDelayed(timeoutRunnable!!, 10000L)

            loading = true

            if (AdsManager.debugAdIds) {
                AdDebugHelper(context).showAdId(adId)
            }

            val view = AdView(context)
            view.adUnitId = if (!AdsManager.liveAds) {
                "ca-app-pub-3940256099942544/2014213617"
            } else {
                adId
            }

            val adRequest: AdRequest = if (bannerType.name == "Banner") {
                val displayMetrics = context.resources.displayMetrics
                // Width in density-independent pixels, for example 1080 px at density 2.625 gives
                // 411.
                val adWidth = (displayMetrics.widthPixels / displayMetrics.density).toInt()

                // Size code 1 gives a 300x250 medium rectangle and 2 an inline adaptive banner
                // capped at heightint (300 by default). Anything else gives an anchored adaptive
                // banner for the current orientation.
                val adSize = when (bannerSize) {
                    1 -> AdSize.MEDIUM_RECTANGLE
                    2 -> AdSize.getInlineAdaptiveBannerAdSize(adWidth, heightint)
                    else -> AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
                }
                view.setAdSize(adSize)

                // npa set to 1 asks AdMob for non-personalized ads; only this branch sends it.
                val extras = Bundle().apply { putString("npa", "1") }
                AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                    .build()
            } else {
                val displayMetrics = context.resources.displayMetrics
                val adWidth = (displayMetrics.widthPixels / displayMetrics.density).toInt()
                val adSize = AdSize.getInlineAdaptiveBannerAdSize(adWidth, 60)
                view.setAdSize(adSize)

                val extras = Bundle().apply {
                    // Collapsible banners are inline adaptive with a 60 dp cap. TOP and INLINE
                    // collapse from the top and every other position from the bottom, and each
                    // load gets a new random request id.
                    if (bannerPosition.name == "TOP" || bannerPosition.name == "INLINE") {
                        putString("collapsible", "top")
                    } else {
                        putString("collapsible", "bottom")
                    }
                    putString("collapsible_request_id", UUID.randomUUID().toString())
                }
                AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                    .build()
            }

            view.adListener = BannerAdListener(this, view, callback, context)
            view.loadAd(adRequest)

        } catch (e: Exception) {
            // Rolls back what the try started by clearing loading, cancelling the pending timeout
            // and dropping any view. It then reports the failure to both the listener and the
            // callback.
            loading = false
            timeoutRunnable?.let { handler.removeCallbacks(it) }
            e.printStackTrace()
            adView = null
            listener?.onAdFailedToLoad(e.message.toString())
            callback(false)
        }
    }

    companion object {
        /** Waits until owner is started, then attaches if the attach is still pending (BannerShowCoroutine). */
        @JvmStatic suspend fun showWhenReady(
            owner: LifecycleOwner,
            manager: BannerAdManager,
            layout: FrameLayout,
            callback: (Boolean) -> Unit,
            isSingleton: Boolean,
            activity: Activity
        ) {
            // Suspends until the owner is at least STARTED. The flag is then cleared before
            // attaching, so a pending attach is carried out only once.
            owner.withStarted { }
            if (manager.pendingAttach) {
                manager.pendingAttach = false
                attachBannerToLayout(manager, layout, callback, isSingleton, activity)
            }
        }

        @JvmStatic fun attachBannerToLayout(
            manager: BannerAdManager,
            layout: FrameLayout,
            callback: (Boolean) -> Any?,
            isSingleton: Boolean,
            activity: Activity
        ) {
            val adView = manager.adView
            if (adView != null) {
                val layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                adView.layoutParams = layoutParams

                layout.visibility = FrameLayout.VISIBLE
                // Earlier children are removed. The view is also detached from any previous
                // parent, because a View that has a parent cannot be added to another ViewGroup.
                layout.removeAllViews()

                if (manager.adView?.parent != null) {
                    (manager.adView?.parent as ViewGroup).removeView(manager.adView)
                }
                layout.addView(manager.adView)

                manager.listener?.onAdShown()
                callback(true)
                // Clearing the reference means the next attach reports onAdNotAvailable unless a
                // new banner has loaded by then.
                manager.adView = null

                if (isSingleton) {
                    // With isSingleton, a fresh banner is loaded using the stored type, position
                    // and size and a height cap of 300, ready for the next attach.
                    manager.loadBanner(activity, manager.bannerType, manager.bannerPosition, manager.bannerSize, 300) {}
                }
            } else {
                manager.listener?.onAdNotAvailable()
                callback(false)
            }
        }
    }
}
