/*
 * Takes the native ad id read from remote config and, if it is non-empty, asks the App's config to
 * load a native ad at TOP into the container, passing bannerSize as themeRes. Load events go to a
 * NativeReserveCallback built with the same arguments, so a failed load can retry with the reserve
 * native id. An empty id reports false without loading.
 */
package app.ads.loader

import android.app.Activity
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import app.ads.AdConfig
import com.example.statussavourreels.Ads.App

class NativeAdLoader(
    private val premium: Boolean,
    private val activity: Activity,
    private val container: FrameLayout,
    private val showAds: Boolean,
    private val preLoad: Boolean,
    private val lifecycleOwner: LifecycleOwner,
    private val bannerSize: Int,
    private val onResult: (Boolean) -> Unit
) :
    (String) -> Unit {
    override fun invoke(nativeID: String) {
        if (nativeID.isNotEmpty()) {
            (activity.applicationContext as App).config.loadAd(
                activity,
                container,
                AdConfig(nativeID, "", "Native", 0, "TOP", premium),
                showAds = showAds,
                preLoad = preLoad,
                lifecycleOwner = lifecycleOwner,
                themeRes = bannerSize,
                adListener =
                    NativeReserveCallback(
                        bannerSize, activity, container, lifecycleOwner, onResult, premium, showAds
                    )
            )
        } else {
            onResult(false)
        }
    }
}
