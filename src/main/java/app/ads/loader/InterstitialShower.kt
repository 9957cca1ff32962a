/*
 * Receives the main interstitial id from remote config. An empty id reports false. An id whose ad
 * is ready in the App's config launches ShowNormalCoroutine with keyToTrigger and shows the ad
 * through CallbackAdapter code 0. Otherwise the INTERSTITIAL_RESERVE value is read and handed to
 * an InterstitialReserveShower in mode 0, which becomes the fallback path.
 */
package app.ads.loader

import android.content.Context
import android.util.Log
import app.ads.AdManager
import app.ads.ProviderFunction
import app.util.AppHelpers
import com.example.statussavourreels.Ads.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InterstitialShower(
    private val context: Context,
    private val showAll: Boolean,
    private val loadFromRemote: Boolean,
    private val showCallback: (Boolean) -> Unit,
    private val keyToTrigger: () -> Unit
) : (String) -> Unit {
    override fun invoke(interID: String) {
        if (interID.isNotEmpty()) {
            if (AdManager.isReady(
                    (context.applicationContext as App).config, interID
                )
            ) {
                Log.e("TAG", "showInterstitial: Normal activity ")
                CoroutineScope(Dispatchers.Main).launch {
                    ShowNormalCoroutine(keyToTrigger).run()
                }
                AdManager.showInterstitial(
                    (context.applicationContext as App).config,
                    context, interID, showAll, loadFromRemote,
                    ProviderFunction(14),
                    CallbackAdapter(showCallback, 0), 36
                )
            } else {
                Log.e("TAG", "showInterstitial: Check Reserve ")
                // The reserve shower receives the same showCallback, so either path reports to the
                // same caller.
                AppHelpers.readRemoteConfig(
                    context.applicationContext as App, "INTERSTITIAL_RESERVE",
                    InterstitialReserveShower(
                        context, showAll, showCallback, keyToTrigger
                    )
                )
            }

        } else {
            showCallback(false)
        }
    }
}
