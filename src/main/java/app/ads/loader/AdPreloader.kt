/*
 * Calls loadInitialData on the App instance reached through the activity's application context.
 */
package app.ads.loader

import android.app.Activity
import com.example.statussavourreels.Ads.App

class AdPreloader(
    private val activity: Activity
) {
     fun run() {
        val app = activity.applicationContext as App
        app.loadInitialData()
    }
}
