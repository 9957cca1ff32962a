/*
 * Listens to the primary native ad load. Success reports true. A failed load reports false and
 * then reads NATIVE_RESERVE into a NativeReserveLoader that carries the same view, lifecycle and
 * flags. Show, open and close events only log or do nothing.
 */
package app.ads.loader

import android.app.Activity
import android.util.Log
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import app.ads.AdListener
import app.util.AppHelpers
import com.example.statussavourreels.Ads.App

class NativeReserveCallback(
    private val bannerSize: Int,
    private val activity: Activity,
    private val container: FrameLayout,
    private val lifecycleOwner: LifecycleOwner,
    private val onResult: (Boolean) -> Unit,
    private val premium: Boolean,
    private val showAds: Boolean
) : AdListener {
    override fun onLoaded() {
        onResult(true)
    }

    override fun onLoadFailed(error: String) {
        // False is reported before the reserve attempt starts, so the reserve load can call
        // onResult a second time later.
        onResult(false)
        activity.isDestroyed
        Log.e("TAG", "Reserve Check:")
        // Fall back to the reserve native ad id
        AppHelpers.readRemoteConfig(
            activity.applicationContext as App,
            "NATIVE_RESERVE", NativeReserveLoader(
                bannerSize, activity, container, lifecycleOwner, onResult, premium, showAds
            )
        )
    }

    override fun onAlreadyLoaded() {
        Log.e("TAG", "adAlreadyLoaded:")
    }

    override fun onShowFailed() {
        Log.e("TAG", "adFailedToShow: ${"Ad not ready!"}")
    }

    override fun onOpened() {
    }

    override fun onClosed() {
    }

    /**
     * An exception during load reports false and does not try the reserve id.
     */
    override fun onLoadException(exp: String) {
        onResult(false)
        Log.e("TAG", "adExceptionOnLoad: $exp")
    }
}
