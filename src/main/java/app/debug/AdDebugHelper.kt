/*
 * Logs the ad unit id under AdDebug and toasts it briefly; it must be called on the main thread
 * for the toast.
 */
package app.debug

import android.content.Context
import android.util.Log
import android.widget.Toast

/** Shows which ad unit id is being requested, when AdsManager.debugAdIds is on. */
class AdDebugHelper(private val context: Context) {
    fun showAdId(adId: String) {
        Log.d("AdDebug", "Requesting ad unit $adId")
        Toast.makeText(context, adId, Toast.LENGTH_SHORT).show()
    }
}
