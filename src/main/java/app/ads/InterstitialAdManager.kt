/*
 * Loads and caches one AdMob interstitial per unit id. loadInterstitial checks the ads switch,
 * connectivity, an empty id, an already cached ad and an in-flight load. It then issues a
 * non-personalized request whose result goes to InterstitialLoadCallback.
 */
package app.ads

import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.debug.AdDebugHelper
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd

class InterstitialAdManager(@JvmField val adId: String) {

    /**
     * While this is set, loadInterstitial reports true without making a new request.
     */
    @JvmField var interstitialAd: InterstitialAd? = null
    @JvmField var loading = false
    @JvmField var timeoutRunnable: Runnable? = null
    @JvmField val mainHandler = Handler(Looper.getMainLooper())
    @JvmField var progressDialog: Dialog? = null

    fun loadInterstitial(context: Context, callback: (Boolean) -> Unit) {
        val handler = mainHandler

        if (AdsManager.adsDisabled) {
            callback(false)
            return
        }

        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = cm.activeNetwork
        val capabilities = cm.getNetworkCapabilities(network)

        val isConnected = capabilities?.run {
            hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    hasTransport(NetworkCapabilities.TRANSPORT_VPN)
        } ?: false

        // Only cellular, Wi-Fi or VPN counts as connected. Being offline or having an empty id
        // yields false at once.
        if (!isConnected || adId == "") {
            callback(false)
            return
        }

        if (interstitialAd != null) {
            callback(true)
            return
        }

        // A second call during a load returns without calling its callback.
        if (loading) return

        try {
            timeoutRunnable = Runnable { loading = false }
            // After 10 s the flag is cleared, so a load that never reports back stops blocking new
            // ones.
            handler.postDelayed(timeoutRunnable!!, 10000)

            loading = true

            if (AdsManager.debugAdIds) {
                AdDebugHelper(context).showAdId(adId)
            }

            val extras = Bundle().apply {
                putString("npa", "1")
            }

            val adRequest = AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                .build()

            // When liveAds is false, a fixed unit id is requested instead of adId.
            InterstitialAd.load(
                context,
                if (!AdsManager.liveAds) {
                    "ca-app-pub-3940256099942544/1033173712"
                } else {
                    adId
                },
                adRequest,
                InterstitialLoadCallback(this, callback, context)
            )

        } catch (e: Exception) {
            // A thrown exception rolls back the flag and the timeout, then reports false.
            loading = false
            timeoutRunnable?.let { handler.removeCallbacks(it) }
            e.printStackTrace()
            interstitialAd = null
            callback(false)
            Log.d("InterstitialResponse", "onException: $adId  : ${e.message}")
        }
    }
}
