/*
 * Loads the reserve native ad id into the container through the App's config. It uses preLoad
 * true, the caller's showAds and premium flags, and bannerSize as the theme. Results reach
 * onResult through ResultCallbackAdapter with code 25.
 */
package app.ads.loader

import android.app.Activity
import android.util.Log
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import app.ads.AdConfig
import app.ads.ResultCallbackAdapter
import com.example.statussavourreels.Ads.App

class NativeReserveLoader(
    private val bannerSize: Int,
    private val activity: Activity,
    private val container: FrameLayout,
    private val lifecycleOwner: LifecycleOwner,
    private val onResult: (Boolean) -> Unit,
    private val premium: Boolean,
    private val showAds: Boolean
) : (String) -> Unit {
    /**
     * The id is passed on without an empty check.
     */
    override fun invoke(reservenativeValue: String) {
        Log.e("TAG", "Reserve Calling")
        (activity.applicationContext as App).config.loadAd(
            activity,
            container,
            AdConfig(reservenativeValue, "", "Native", 0, "TOP", premium),
            showAds,
            true,
            lifecycleOwner,
            bannerSize,
            ResultCallbackAdapter(onResult, 25)
        )
    }
}
