/*
 * Reads the remote config value for adId and hands it to a ReelsActionCallback built with the
 * activity, onDone, adId and the code 2.
 */
package app.ads.loader

import android.app.Activity
import app.download.ReelsActionCallback
import app.util.AppHelpers
import com.example.statussavourreels.Ads.App

class AdLoadStarter(
    private val activity: Activity,
    private val adId: String,
    private val onDone: (Boolean) -> Unit
) {
     fun run() {
        AppHelpers.readRemoteConfig(
            activity.applicationContext as App,
            adId, ReelsActionCallback(activity, onDone, adId, 2)
        )
    }
}
