/*
 * Writes each reported ad event, with its id, as a debug line to Logcat under the AdAnalytics tag;
 * nothing else is recorded.
 */
package app.ads

import android.content.Context
import android.util.Log

/** Ad events the managers report when AdManager.analyticsEnabled is on. */
class AdAnalytics(private val context: Context) {
    fun logAdLoaded(adId: String?) {
        Log.d("AdAnalytics", "ad_loaded $adId")
    }

    fun logAdImpression(adId: String?) {
        Log.d("AdAnalytics", "ad_impression $adId")
    }
}
