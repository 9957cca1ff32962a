/*
 * Reads the remote config value for adId and passes it to an InterstitialReserveLoader, which
 * either shows the interstitial for that key or turns to the reserve key.
 */
package app.ads.loader

import android.content.Context
import app.util.AppHelpers
import com.example.statussavourreels.Ads.App

class InterstitialLoadLauncher(
    private val context: Context,
    private val adId: String,
    private val showAll: Boolean,
    private val onResult: (Boolean) -> Unit
) {

     fun run() {
        val app = context.applicationContext as App
        val callback = InterstitialReserveLoader(context, showAll, onResult)
        AppHelpers.readRemoteConfig(app, adId, callback)
    }
}
