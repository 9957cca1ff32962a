/*
 * Keeps one Meta interstitial per placement id and loads it on request; InterstitialAdCallback,
 * given this loader and the caller's callback, reports the outcome.
 */
package app.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.task.DispatchRunnable
import com.facebook.ads.InterstitialAd

/** A Meta Audience Network interstitial for one placement id; InterstitialAdCallback reports each load into it. */
class InterstitialAdLoader(@JvmField val adId: String) {
    @JvmField var interstitialAd: InterstitialAd? = null
    @JvmField var isLoading = false
    @JvmField var timeoutRunnable: DispatchRunnable? = null
    @JvmField val handler = Handler(Looper.getMainLooper())
    /** Gets true when the shown ad is dismissed. */
    @JvmField var onDismissed: ((Boolean) -> Any?)? = null
    /** Loads the next ad once one is dismissed. */
    @JvmField var reloadOnDismiss = false

    /** callback gets true when an ad is ready, false when ads are off, the id is empty or the load fails. */
    fun loadAd(context: Context, callback: (Boolean) -> Any?) {
        // Checked first: with ads off or no id, the callback gets false and no ad object is made.
        if (AdManager.adsDisabled || adId.isEmpty()) {
            callback(false)
            return
        }
        // An ad that is already loaded is reused and reported ready at once.
        if (interstitialAd?.isAdLoaded == true) {
            callback(true)
            return
        }
        // A call that arrives while a load is running returns without touching its callback; only
        // the first caller's callback goes to the listener.
        if (isLoading) return
        isLoading = true
        val ad = InterstitialAd(context, adId)
        interstitialAd = ad
        ad.setAdListener(InterstitialAdCallback(this, callback, context))
        ad.loadAd()
    }
}
