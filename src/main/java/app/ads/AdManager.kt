/*
 * Central entry for the app's ads. It caches an interstitial and a banner manager per id, hands
 * out or loads native ads, and routes banner and native loads through AdHolder. Most calls first
 * check the companion's adsDisabled flag, then the id and the network, and fail at once through
 * the caller's listener or callback. PlacementListener sits between AdHolder and the caller so
 * only the first load outcome is reported. The companion keeps the last constructed manager in
 * instance, which of returns, and configHolder supplies the holder that readConfig reads from.
 */
package app.ads

import actions.ConfigurationHolder
import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import app.ads.holder.AdHolder
import app.listeners.BannerCallbacks
import app.ads2.AdConfig as ConfigDefaults
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The app's ad manager: one InterstitialAdManager and one BannerAdManager per ad unit id, the
 * preloaded native ads, and the remote-config holder App gives it (configuration). The process
 * flags App and the billing code set live in the companion.
 */
class AdManager(context: Context) {
    /**
     * The application context outlives any screen, so the manager holds no activity; the plain
     * context is kept only when it has none.
     */
    @JvmField val context: Context = context.applicationContext ?: context
    @JvmField var configuration: ConfigurationHolder? = null
    @JvmField var showCount = 0

    /**
     * One manager per ad unit id, created on first request and never removed; each map is locked
     * on itself.
     */
    private val interstitials = HashMap<String, InterstitialAdManager>()
    private val banners = HashMap<String, BannerAdManager>()
    /**
     * Native ads stored by preloadNative, at most one per id; loadNative hands each out once.
     */
    private val natives = HashMap<String, NativeAd>()

    init {
        // Every new manager replaces instance, so the last one constructed is what of returns.
        instance = this
    }

    /** The holder App set, or one over the defaults in ads2.AdConfig.CONFIG as App would set it. */
    fun configHolder(): ConfigurationHolder {
        configuration?.let { return it }
        // Built once and cached in configuration, so later calls share one holder and one fetch.
        val holder = ConfigurationHolder(0)
        holder.context = context
        holder.config = ConfigDefaults.CONFIG
        configuration = holder
        return holder
    }

    fun interstitial(adId: String): InterstitialAdManager =
        synchronized(interstitials) { interstitials.getOrPut(adId) { InterstitialAdManager(adId) } }

    fun banner(adId: String): BannerAdManager =
        synchronized(banners) { banners.getOrPut(adId) { BannerAdManager(adId) } }

    /** What a shortcut open goes through (StatusSaverActivity): this manager's show(action). */
    val adHolder: AdManager get() = this

    /**
     * Shows an interstitial already loaded here over the current activity, then runs action once
     * it is dismissed (or fails to show); with none loaded, or ads off, action runs at once.
     */
    fun show(action: () -> Any?) {
        val activity = com.example.statussavourreels.Ads.App.currentActivity
        // When several ids have a loaded interstitial, HashMap order decides which one is shown.
        val held = synchronized(interstitials) { interstitials.values.firstOrNull { it.interstitialAd != null } }
        if (adsDisabled || activity == null || held == null) {
            action()
            return
        }
        // The callback ignores whether the ad showed, so action runs once either way: after
        // dismissal, or at once when showInterstitial reports false.
        showInterstitial(this, activity, held.adId, true, false, { null }, { action() }, 0)
    }

    /** The banner (AdHolder's name for banner). */
    fun bannerAd(adId: String): BannerAdManager? = banner(adId)

    /** A native placement holder for adId. */
    fun nativeAd(adId: String): app.ads.NativeAd? = app.ads.NativeAd(this, adId)

    /**
     * Loads adConfig's banner or native ad through its AdHolder and keeps it for the next placement
     * of that id; the listener gets onLoaded or onLoadFailed.
     */
    fun loadAd(context: Context, adConfig: AdConfig, adListener: AdListener?) {
        // Any of the three conditions stops the load and reports onLoadFailed with the ad id in
        // the message; no AdHolder is made.
        if (adsDisabled || adConfig.adId.isEmpty() || !isOnline(context)) {
            adListener?.onLoadFailed("No ad ${adConfig.adId}")
            return
        }
        val holder = AdHolder(adConfig.adId, adConfig, this)
        // The holder's extra carries the listener, so AdHolder's first load outcome reaches this
        // placement; PlacementListener drops later ones.
        holder.extra = PlacementListener(adListener) { adListener?.onLoaded() }
        AdHolder.loadAd(holder, context)
    }

    /**
     * Loads the banner or native ad adConfig names through its AdHolder and, once loaded, shows it
     * in container (AdHolder.loadAndShow); preLoad loads the next banner once this one is shown.
     * adListener gets onLoaded once shown, onShowFailed when it loaded but did not show, and
     * onLoadFailed for ads off, no network, an empty id or a failed load.
     */
    fun loadAd(
        activity: Activity,
        container: FrameLayout?,
        adConfig: AdConfig,
        showAds: Boolean,
        preLoad: Boolean,
        lifecycleOwner: LifecycleOwner?,
        themeRes: Int,
        adListener: AdListener?
    ) {
        if (adsDisabled || adConfig.adId.isEmpty() || !isOnline(activity)) {
            adListener?.onLoadFailed("No ad ${adConfig.adId}")
            return
        }
        val holder = AdHolder(adConfig.adId, adConfig, this)
        holder.extra = PlacementListener(adListener) {
            // With no container the ad is loaded but not shown, which the listener hears as
            // onAlreadyLoaded rather than onLoaded.
            if (container == null) adListener?.onAlreadyLoaded()
            else holder.loadAndShow(activity, container, themeRes, preLoad, lifecycleOwner) { shown ->
                if (shown) adListener?.onLoaded() else adListener?.onShowFailed()
            }
        }
        AdHolder.loadAd(holder, activity)
    }

    /** A preloaded native ad for adId, else a fresh load; null when it does not load. */
    fun loadNative(context: Context, adId: String, callback: (NativeAd?) -> Unit) {
        // A held ad is removed as it is handed out, so each one serves a single placement. It is
        // returned even when ads have since been turned off, because that check comes later.
        val held = synchronized(natives) { natives.remove(adId) }
        if (held != null) {
            callback(held)
            return
        }
        // When no ad is held, ads off, an empty id or no network answer null without sending a
        // request.
        if (adsDisabled || adId.isEmpty() || !isOnline(context)) {
            callback(null)
            return
        }
        // On success forNativeAd hands the ad to callback; a failed load is logged and answered
        // with null, so callback runs once per request.
        AdLoader.Builder(context, adId)
            .forNativeAd { callback(it) }
            .withAdListener(object : com.google.android.gms.ads.AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d("NativeResponse", "onFailed: $adId : ${loadAdError.message}")
                    callback(null)
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    /** Loads a native ad for adId and keeps it for the next placement that asks for that id (NativeAd.load). */
    fun preloadNative(context: Context, adId: String, callback: (Boolean) -> Unit) {
        // loadNative first takes any ad already held for adId. So preloading an id that has one
        // puts that same ad back and reports true without a new request.
        loadNative(context, adId) { nativeAd ->
            if (nativeAd != null) synchronized(natives) { natives[adId] = nativeAd }
            callback(nativeAd != null)
        }
    }

    fun showNative(context: Context, container: FrameLayout, nativeAd: NativeAd) {
        // A fresh NativeAdView replaces whatever the container held, and the container is made
        // visible in case it was hidden.
        val view = NativeAdView(context)
        view.setNativeAd(nativeAd)
        container.removeAllViews()
        container.addView(view)
        container.visibility = FrameLayout.VISIBLE
    }

    companion object {
        /** The manager App made (App.getConfig()); the last one constructed. */
        @JvmField var instance: AdManager? = null

        /**
         * Off until App switches it on, so adsDisabled holds and no ad loads until then.
         */
        @JvmField var enabled = false
        /** The subscription state: App sets it from SUBSCRIPTION_DONE, the billing check (PrefsUpdateAction) updates it. */
        @JvmField var subscribed = false
        @JvmField var ready = false
        @JvmField var active = false
        @JvmField var analyticsEnabled = false
        @JvmField var trackAdLoads = false
        @JvmField var isBillingProcessDone = false
        @JvmField var channelName: String? = null
        @JvmField var resourceId = 0

        /** No ads before App switches them on, nor for a subscriber. */
        @JvmStatic
        val adsDisabled: Boolean
            get() = !enabled || subscribed

        /** The manager App made, or a new one for context's application. */
        @JvmStatic
        fun of(context: Context): AdManager = instance ?: AdManager(context)

        @JvmStatic
        fun isOnline(context: Context): Boolean {
            // No connectivity service, or no active network, counts as offline; otherwise only
            // cellular, Wi-Fi or VPN transports count as online.
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return false
            val capabilities = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
            return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
        }

        /**
         * Reads key from remote config (ConfigLoadJob) and hands the value to callback on the main
         * thread; the first read starts the fetch and gets the default.
         */
        @JvmStatic
        fun readConfig(context: Context, key: String, callback: (String) -> Unit) {
            // of gives a manager even before App has made one, and configHolder gives that
            // manager's holder; the job runs on the main dispatcher.
            val holder = of(context).configHolder()
            CoroutineScope(Dispatchers.Main).launch { ConfigLoadJob(holder, key, callback).run() }
        }

        @JvmStatic
        fun isReady(manager: AdManager, adId: String): Boolean =
            !adsDisabled && manager.interstitial(adId).interstitialAd != null

        /**
         * key is not read: the answer is only whether ads are on.
         */
        @JvmStatic
        fun isAdEnabled(manager: AdManager, key: String): Boolean = !adsDisabled

        /** Loads the interstitial for adId; callback gets whether one is ready. */
        @JvmStatic
        fun loadAd(manager: AdManager, context: Context, adId: String, callback: (Boolean) -> Unit) {
            // Creates the id's manager on first use; loading and calling back are left to that
            // manager.
            manager.interstitial(adId).loadInterstitial(context, callback)
        }

        /** Same as loadAd: preloads the interstitial for adId. */
        @JvmStatic
        fun requestAd(manager: AdManager, context: Context, adId: String, callback: (Boolean) -> Any?) {
            loadAd(manager, context, adId) { callback(it) }
        }

        /**
         * Shows the loaded interstitial for adId over context (an Activity). callback gets true
         * once it is dismissed, false when none is shown. closeDialog closes the manager's
         * progress dialog; reload loads the next one after dismissal. mask is the unused
         * default-arguments mask the callers pass.
         */
        @JvmStatic
        fun showInterstitial(
            manager: AdManager,
            context: Context,
            adId: String,
            closeDialog: Boolean,
            reload: Boolean,
            onShown: () -> Any?,
            callback: (Boolean) -> Unit,
            mask: Int
        ) {
            val interstitial = manager.interstitial(adId)
            // A context that is not an Activity cannot host the ad, so it is treated like having
            // no ad: callback gets false and onShown is not run.
            val activity = context as? Activity
            if (adsDisabled || activity == null || interstitial.interstitialAd == null) {
                callback(false)
                return
            }
            // Runs at once on the caller's thread; the runnable carries the rest of the show and
            // the dismissal.
            InterstitialShowRunnable(interstitial, activity, closeDialog, callback, context, onShown, manager, reload).run()
        }
    }
}

/** AdHolder's listener for one placement: the first load outcome runs onLoaded or goes to adListener.onLoadFailed. */
private class PlacementListener(private val adListener: AdListener?, private val onLoaded: () -> Unit) : BannerCallbacks {
    /**
     * Set by the first outcome of either kind, so a later load or failure for the same placement
     * reaches no one.
     */
    private var reported = false
    override fun onAdLoaded() {
        if (!reported) { reported = true; onLoaded() }
    }
    override fun onAdFailedToLoad(error: String) {
        if (!reported) { reported = true; adListener?.onLoadFailed(error) }
    }
    override fun onAdShown() {}
    override fun onAdNotAvailable() {}
}
