/*
 * Loads a banner from a remote config value, which goes into AdConfig's second field while the
 * first id stays empty. The load runs into the container through the App's config with showAds
 * false, the collapsible flag as preLoad and themeRes -1. AdShowCallback receives onResult
 * together with the same size, gravity, container and lifecycle owner. An empty value reports
 * false.
 */
package app.ads.loader

import android.app.Activity
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import app.ads.AdConfig
import app.ads.AdShowCallback
import com.example.statussavourreels.Ads.App

class RemoteBannerLoader(
    private val bannerSize: Int,
    private val activity: Activity,
    private val container: FrameLayout,
    private val collapsible: Boolean,
    private val lifecycleOwner: LifecycleOwner,
    private val onResult: (Boolean) -> Unit
) : (String) -> Unit {
    override fun invoke(remoteValue: String) {
        if (remoteValue.isNotEmpty()) {
            // Position and banner type are chosen by the first letter of the configured value
            val gravity = when ("bottom".trim().firstOrNull()?.lowercaseChar()) {
                'i' -> "INLINE"
                't' -> "TOP"
                else -> "BOTTOM"
            }
            // Both letters come from fixed literals: "bottom" starts with 'b', which gives BOTTOM,
            // and "banner" starts with 'b', not 'c', which gives Banner.
            val bannerType = if ("banner".trim().firstOrNull()?.lowercaseChar() == 'c') "Collapsable" else "Banner"
            (activity.applicationContext as App).config.loadAd(
                activity,
                container,
                AdConfig("", remoteValue, bannerType, bannerSize, gravity, false),
                showAds = false,
                preLoad = collapsible,
                lifecycleOwner = lifecycleOwner,
                themeRes = -1,
                adListener = AdShowCallback(onResult, activity, bannerSize, gravity, container, lifecycleOwner)
            )
        } else {
            onResult(false)
        }
    }
}
