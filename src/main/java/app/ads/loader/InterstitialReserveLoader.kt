/*
 * Receives an interstitial key from a remote config read. An empty key reports false at once. A
 * key whose ad is ready in the App's config is shown with CallbackAdapter code 4. Otherwise the
 * INTERSTITIAL_RESERVE value is read and handed to a ReelsActionCallback together with the
 * original key and onResult.
 */
package app.ads.loader

import android.content.Context
import android.util.Log
import app.ads.AdManager
import app.ads.ProviderFunction
import app.download.ReelsActionCallback
import app.util.AppHelpers
import com.example.statussavourreels.Ads.App

class InterstitialReserveLoader(
    private val context: Context,
    private val showAll: Boolean,
    private val onResult: (Boolean) -> Unit
) : (String) -> Unit {
    override fun invoke(key: String) {
        if (key.isNotEmpty()) {
            if (AdManager.isReady((context.applicationContext as App).config, key)) {
                Log.e("TAG", "showInterstitial: Normal activity ")
                AdManager.showInterstitial((context.applicationContext as App).config, context, key, true, showAll,
                ProviderFunction(0), CallbackAdapter(onResult, 4), 36)
            } else {
                AppHelpers.readRemoteConfig(
                    context.applicationContext as App,
                    "INTERSTITIAL_RESERVE", ReelsActionCallback(
                    context,
                    key, onResult, 3
                )
                )
            }
        } else {
            onResult(false)
        }
    }
}
