package app.ads.loader

import android.app.Activity
import app.download.ReelsActionCallback
import com.bumptech.glide.e_2
import com.example.statussavourreels.Ads.App

class AdLoadStarter(
    private val activity: Activity,
    private val adId: String,
    private val onDone: (Boolean) -> Unit
) {
     /**
      * ReelsActionCallback gets adId and onDone. The application context must be App.
      */
     fun run() {
        e_2.H(
            activity.applicationContext as App,
            adId, ReelsActionCallback(activity, onDone, adId, 2)
        )
    }
}
