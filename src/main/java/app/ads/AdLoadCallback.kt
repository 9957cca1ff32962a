/*
 * Receives a string and uses it to start an ad load, with kind choosing the path. Kinds 0 and 1
 * write the string into an AdConfig and ask an AdManager to load a second AdConfig. Any other kind
 * builds a new AdConfig from the string and loads it into a FrameLayout through the App's config.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import app.ads.AdListener as AdResultListener
import app.ads.ActionCallbackAdapter as CallbackForwarder
import com.example.statussavourreels.Ads.App

class AdLoadCallback : (String) -> Unit {

    // Selects which behaviour invoke() runs
    val kind: Int
    /**
     * These slots are untyped because what they hold depends on the constructor. With the first
     * constructor they hold the AdConfig, AdManager, Context, target AdConfig and listener in that
     * order, so the names only fit the second constructor.
     */
    val adId: Any?
    val layout: Any?
    val lifecycleOwner: Any?
    val activity: Any?
    val callback: Any?

    constructor(
        config: AdConfig,
        manager: AdManager,
        context: Context,
        targetConfig: AdConfig,
        resultListener: AdResultListener,
        kind: Int
    ) {
        this.kind = kind
        this.adId = config
        this.layout = manager
        this.lifecycleOwner = context
        this.activity = targetConfig
        this.callback = resultListener
    }

    // Loads a reserve banner once its value is known
    constructor(
        adId: String,
        activity: Activity,
        layout: FrameLayout,
        lifecycleOwner: LifecycleOwner,
        callback: (Boolean) -> Unit
    ) {
        kind = 2
        this.adId = adId
        this.activity = activity
        this.layout = layout
        this.lifecycleOwner = lifecycleOwner
        this.callback = callback
    }

    override fun invoke(value: String) {
        // Each branch casts the slots back, so kind must match the constructor used. If the first
        // constructor gets a kind other than 0 or 1, it reaches the else branch and fails on the
        // String cast of adId.
        when (kind) {
            // Stores value as primaryValue, then loads targetConfig with the listener.
            0 -> {
                (adId as AdConfig).primaryValue = value
                (layout as AdManager).loadAd(
                    lifecycleOwner as Context,
                    activity as AdConfig,
                    callback as AdResultListener
                )
            }

            // Same as kind 0, but the string goes into secondaryValue.
            1 -> {
                (adId as AdConfig).secondaryValue = value
                (layout as AdManager).loadAd(
                    lifecycleOwner as Context,
                    activity as AdConfig,
                    callback as AdResultListener
                )
            }

            else -> {
                Log.e("TAG", "Reserve Calling")
                val startingPromotion = AdConfig(
                    value,
                    "",
                    "Collapsable",
                    0,
                    adId as String,
                    false
                )
                val act = activity as Activity
                // This cast throws unless the application class is App.
                val instance = act.applicationContext as App

                instance.config.loadAd(
                    act,
                    layout as FrameLayout,
                    startingPromotion,
                    false,
                    true,
                    lifecycleOwner as LifecycleOwner,
                    0,
                    CallbackForwarder(
                        callback as (Boolean) -> Unit,
                        22
                    )
                )
            }
        }
    }
}
