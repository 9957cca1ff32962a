/*
 * Acts as the string callback for a reserve banner id. Given the id, it asks the App's config to
 * load a banner into the container with showAds false, preLoad true and theme 0. The constructor's
 * type only picks which adapter wraps onResult, so both branches build the same AdConfig and
 * differ only in how load events reach the caller.
 */
package app.ads.loader

import android.app.Activity
import android.util.Log
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import app.ads.ActionCallbackAdapter
import app.ads.AdConfig
import com.example.statussavourreels.Ads.App

class BannerReserveLoader(
    private val bannerSize: Int,
    private val adId: String,
    private val activity: Activity,
    private val container: FrameLayout,
    private val lifecycleOwner: LifecycleOwner,
    private val onResult: (Boolean) -> Unit,
    private val type:Int
) : (String) -> Unit {
    override fun invoke(reserveId: String) {
        // Type 0 wraps onResult in ActionCallbackAdapter with 25, and any other value uses
        // LoadCallbackAdapter; reserveId is passed on without an empty check.
        when(type){
            0->{
                Log.e("TAG", "Reserve Calling")
                (activity.applicationContext as App).config.loadAd(
                    activity,
                    container,
                    AdConfig(reserveId, "", "Banner", bannerSize, adId, false),
                    false, true, lifecycleOwner, 0,
                    ActionCallbackAdapter(onResult, 25)
                )
            }
            else->{
                Log.e("TAG", "Reserve Calling")
                (activity.applicationContext as App).config.loadAd(
                    activity,
                    container,
                    AdConfig(reserveId, "", "Banner", bannerSize, adId, false),
                    false, true, lifecycleOwner, 0,
                    LoadCallbackAdapter(onResult)
                )
            }
        }
    }
}
