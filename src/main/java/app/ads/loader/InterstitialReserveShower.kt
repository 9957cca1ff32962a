/*
 * Handles a remote config value in one of two modes fixed by the constructor used. In mode 0 the
 * value is a reserve interstitial id: if its ad is ready, ReserveShowCoroutine is launched on the
 * main dispatcher and the ad is shown; otherwise the App reloads its initial data and the caller
 * gets false. In mode 1 the value is a threshold on App.startedActivityCount, and once that is
 * reached an InterstitialLoadLauncher for keyToTrigger is started.
 */
package app.ads.loader

import android.content.Context
import android.util.Log
import app.ads.AdManager
import app.ads.ProviderFunction
import com.example.statussavourreels.Ads.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InterstitialReserveShower : (String) -> Unit {

    // 0: show the reserve interstitial, 1: check the started activity counter first
    private val mode: Int
    private lateinit var context: Context
    /**
     * Only the mode 0 constructor sets this, and mode 0 reads it with !!, so it must be non-null
     * there.
     */
    private var loadFromRemote: (() -> Unit)? = null
    private lateinit var showCallback: (Boolean) -> Unit
    /**
     * Only the mode 1 constructor sets this, and only that branch reads it with !!.
     */
    private var keyToTrigger: String? = null
    private val showAll: Boolean

    constructor(
        context: Context,
        showAll: Boolean,
        onResult: (Boolean) -> Unit,
        loadInitialData: () -> Unit
    ) {
        mode = 0
        this.context = context
        this.showAll = showAll
        this.showCallback = onResult
        this.loadFromRemote = loadInitialData
    }

    constructor(context: Context, key: String, callback: (Boolean) -> Unit, showAll: Boolean) {
        mode = 1
        this.showCallback = callback
        this.context = context
        this.keyToTrigger = key
        this.showAll = showAll
    }

    override fun invoke(value: String) {
        when (mode) {
            0 -> {
                if (AdManager.isReady(
                        (context.applicationContext as App).config, value
                    )
                ) {
                    Log.e("TAG", "showInterstitial: Reserve ")
                    // The coroutine is launched and not awaited, so ReserveShowCoroutine may run
                    // after showInterstitial below has been called.
                    CoroutineScope(Dispatchers.Main).launch {
                        ReserveShowCoroutine(loadFromRemote!!).run()
                    }
                    AdManager.showInterstitial(
                        (context.applicationContext as App).config,
                        context, value, showAll, true,
                        ProviderFunction(15),
                        CallbackAdapter(showCallback, 1), 36
                    )
                } else {
                    Log.e("TAG", "showInterstitial: Reserve load Call")
                    (context.applicationContext as App).loadInitialData()
                    // False is reported right after the reload starts, without waiting for it to
                    // finish.
                    showCallback(false)
                }
            }

            else -> {
                // Non-numeric or empty text reports false. Example: a value of "3" proceeds only
                // once startedActivityCount is 3 or more.
                if (App.startedActivityCount >= (value.toIntOrNull() ?: Int.MAX_VALUE)) {
                    CoroutineScope(Dispatchers.Main).launch {
                        InterstitialLoadLauncher(context, keyToTrigger!!, showAll, showCallback).run()
                    }
                } else {
                    showCallback(false)
                }
            }
        }
    }
}
