/*
 * Turns a remote banner's listener events into one result for onResult, with a fallback. A failed
 * load hands the same container, size, gravity and owner to BannerReserveLoader, which reads
 * BANNER_RESERVE and reports in its place.
 */
package app.ads

import android.app.Activity
import android.util.Log
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import app.ads.loader.BannerReserveLoader
import app.util.AppHelpers

/**
 * Reports a remote banner placement's outcome to onResult: true when shown; when the banner does
 * not load, the reserve banner (BANNER_RESERVE) is tried in the same container and reports instead.
 */
class AdShowCallback(
    private val onResult: (Boolean) -> Unit,
    private val activity: Activity,
    private val bannerSize: Int,
    private val gravity: String,
    private val container: FrameLayout,
    private val lifecycleOwner: LifecycleOwner
) : AdListener {
    override fun onLoaded() = onResult(true)
    /**
     * onResult is not called here; the reserve load decides the result.
     */
    override fun onLoadFailed(error: String) {
        Log.e("TAG", "Banner failed: $error")
        AppHelpers.readRemoteConfig(activity.applicationContext, "BANNER_RESERVE",
            BannerReserveLoader(bannerSize, gravity, activity, container, lifecycleOwner, onResult, 1))
    }
    override fun onAlreadyLoaded() {}
    /**
     * A banner that loaded but did not show reports false, with no reserve attempt.
     */
    override fun onShowFailed() = onResult(false)
    override fun onOpened() {}
    override fun onClosed() {}
    override fun onLoadException(exp: String) = onResult(false)
}
