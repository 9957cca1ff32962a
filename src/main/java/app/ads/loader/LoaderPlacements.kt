package app.ads.loader

import android.app.Activity
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import app.ads.AdPlacements
import com.bumptech.glide.e_2
import com.example.statussavourreels.Ads.App

/**
 * The placements through the app's loaders: each reads the placement's ad id from remote config
 * (e_2.H) and hands it to the loader, which falls back to the reserve placement.
 */
class LoaderPlacements : AdPlacements {
    override fun loadInterstitial(activity: Activity, key: String, callback: Function1<Any?, Any?>) {
        @Suppress("UNCHECKED_CAST")
        AdLoadStarter(activity, key, callback as (Boolean) -> Unit).run()
    }

    override fun showInterstitial(activity: Activity, key: String, showAll: Boolean, onShown: Function0<Any?>?, callback: Function1<Any?, Any?>) {
        @Suppress("UNCHECKED_CAST")
        val onResult = callback as (Boolean) -> Unit
        e_2.H(activity.applicationContext as App, key,
            InterstitialShower(activity, showAll, true, onResult) { onShown?.invoke() })
    }

    override fun showNative(activity: Activity, owner: LifecycleOwner, key: String, layoutRes: Int, container: FrameLayout,
                            showAds: Boolean, preLoad: Boolean, premium: Boolean, callback: Function1<Any?, Any?>) {
        @Suppress("UNCHECKED_CAST")
        val onResult = callback as (Boolean) -> Unit
        e_2.H(activity.applicationContext as App, key,
            NativeAdLoader(premium, activity, container, showAds, preLoad, owner, layoutRes, onResult))
    }

    override fun showBanner(activity: Activity, owner: LifecycleOwner, key: String, container: FrameLayout, size: Int,
                            collapsible: Boolean, callback: Function1<Any?, Any?>) {
        @Suppress("UNCHECKED_CAST")
        val onResult = callback as (Boolean) -> Unit
        e_2.H(activity.applicationContext as App, key,
            RemoteBannerLoader(size, activity, container, collapsible, owner, onResult))
    }
}
