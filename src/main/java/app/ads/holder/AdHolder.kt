/*
 * Holds four untyped slots (primary, secondary, tertiary, extra) whose meaning depends on which
 * constructor filled them, and each method casts the slots to the types it needs. A method called
 * on a holder built for another role fails with a ClassCastException or a null cast error. The
 * roles are: a download status callback, weighted ad selection with cooldown maps, a keyed view
 * model cache, a provider that assembles a TaskScheduler, cached permission checks, a session
 * message queue, and banner or native ad loading and showing driven by an AdConfig. The companion
 * adds a lazy shared instance, view binding inflation and the expiry purge used by selection.
 */
package app.ads.holder

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Message
import android.os.SystemClock
import android.util.Log
import android.util.Pair
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.viewbinding.ViewBindings

import app.ads.AdManager
import app.ads.BannerAdManager as BannerAd
import app.ads.NativeAd
import backend.EventBackend
import callback.AdResultCallback
import com.example.statussavourreels.Ads.App
import com.example.statussavourreels.R
import com.google.android.material.imageview.ShapeableImageView
import app.ads.AdConfig
import guard.SyncGuard
import javax.inject.Provider
import app.listeners.BannerCallbacks as AdListener
import app.model.DownloadItem
import scheduling.SchedulerConfig
import scheduling.TaskScheduler
import session.SessionMessenger
import sync.SyncLock
import app.adtypes.BannerPosition as AdSize
import app.adtypes.BannerType as AdType
import weighted.WeightedAd
import work.WorkScheduler

import java.util.ArrayDeque
import java.util.Random
import java.util.concurrent.Executor
import java.util.concurrent.LinkedBlockingDeque

import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Implements both a result callback and a provider, but only the interface methods that match the
 * slots set at construction can run.
 */
class AdHolder : AdResultCallback, Provider<Any?> {

    /**
     * Holds, depending on the role: an ad or download id String, a cooldown map keyed by location,
     * a ViewModelStore, a LinkedHashSet, a Provider or a CoroutineContext.
     */
    var primary: Any? = null
    var secondary: Any? = null
    var tertiary: Any? = null
    var extra: Any? = null

    /**
     * inflate uses this form with the root layout and three child views. The provider role in
     * get() also needs all four slots to be Providers.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?) {
        this.primary = first
        this.secondary = second
        this.tertiary = third
        this.extra = fourth
    }

    /**
     * Ad role: an id, its config and the manager that resolves it. extra stays null here, so
     * loadAd assigns a null listener unless extra is set afterwards.
     */
    constructor(adId: String, adConfig: AdConfig?, mainController: AdManager) {
        this.primary = adId
        this.secondary = adConfig
        this.tertiary = mainController
    }

    /**
     * extra gets a new SyncLock that getViewModel uses as its monitor, so lookups on one holder
     * run one at a time.
     */
    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory?, defaultExtras: CreationExtras) {
        this.primary = store
        this.secondary = factory
        this.tertiary = defaultExtras
        this.extra = SyncLock(8)
    }

    /**
     * Mode 2 builds selection state: primary maps location to cooldown expiry, secondary maps
     * priority to expiry, tertiary caches tie winners and extra supplies randomness. Any other
     * mode leaves the first three slots null and puts an empty ArrayDeque in extra; getInstance
     * uses mode 0.
     */
    constructor(mode: Int) {
        when (mode) {
            2 -> {
                val random = Random()
                this.tertiary = HashMap<List<Pair<String, Int>>, WeightedAd>()
                this.extra = random
                this.primary = HashMap<String, Long>()
                this.secondary = HashMap<Int, Long>()
            }
            else -> {
                this.primary = null
                this.secondary = null
                this.tertiary = null
                this.extra = ArrayDeque<Any>()
            }
        }
    }

    /**
     * Leaves every slot null, which the permission checks need so that they fill their slot on
     * first use.
     */
    constructor()

    /**
     * Looks up the download whose downloadId equals primary in the app data held by secondary.
     * When no entry matches (index -1), nothing is posted and the callback is not invoked.
     */
    override fun dismissAd() {
        val adIndex = ((secondary as App).getAppData().downloads).indexOfFirst { it.downloadId == primary as String }
        if (adIndex != -1) {
            val localConfig = tertiary as DownloadItem
            // The status is posted on the item in tertiary, not on the list element that was
            // found. Only that element's index is passed on.
            localConfig.status.postValue("1")
            (extra as (DownloadItem, Int, Boolean) -> Unit).invoke(localConfig, adIndex, false)
        }
    }

    /**
     * Mirror of dismissAd: posts "0" and passes true to the callback in extra.
     */
    override fun showAd() {
        val adIndex = ((secondary as App).getAppData().downloads).indexOfFirst { it.downloadId == primary as String }
        if (adIndex != -1) {
            val localConfig = tertiary as DownloadItem
            localConfig.status.postValue("0")
            (extra as (DownloadItem, Int, Boolean) -> Unit).invoke(localConfig, adIndex, true)
        }
    }

    /**
     * Purges expired entries from both cooldown maps before filtering, so a key blocks a candidate
     * only while its expiry is later than now. Example: with now = 10000 and startTimes
     * {"top"=12000, "bottom"=9000}, "bottom" is removed and a candidate at "top" is skipped.
     */
    fun filterAvailable(candidates: List<WeightedAd>): ArrayList<WeightedAd> {
        val now = SystemClock.elapsedRealtime()
        val startTimes = primary as HashMap<String, Long>
        removeExpired(now, startTimes)
        val lastVisits = secondary as HashMap<Int, Long>
        removeExpired(now, lastVisits)
        val available = ArrayList<WeightedAd>()
        for (i in 0 until candidates.size) {
            val candidate = candidates[i]
            // A candidate is dropped if either its location or its priority is still cooling down.
            // Survivors keep their input order.
            if (startTimes.containsKey(candidate.location) ||
                lastVisits.containsKey(candidate.priority)
            ) continue
            available.add(candidate)
        }
        return available
    }

    /**
     * Synchronized on this holder. It schedules with 0L only when the set in primary has entries,
     * and does nothing on an empty set.
     */
    @Synchronized
    fun flushPending() {
        if (!(primary as LinkedHashSet<*>).isEmpty()) {
            (secondary as WorkScheduler).schedule(0L)
        }
    }

    /**
     * Returns the view model stored under key if it is of the requested class. Otherwise it
     * creates one through the factory and stores it under that key, replacing whatever was there.
     */
    fun <T : ViewModel> getViewModel(modelClass: KClass<T>, key: String): T {
        var viewModel: ViewModel?
        synchronized(extra as SyncLock) {
            val store = primary as ViewModelStore
            viewModel = store[key]
            // isInstance is false for null, so a missing key takes the create branch, as does a
            // stored model of another class.
            if (modelClass.isInstance(viewModel)) {
                // Reattach the saved state handle to a cached view model
                val factory = secondary as ViewModelProvider.Factory?
                if (factory is SavedStateViewModelFactory) {
                    // onRequery reattaches the handle when the factory has a lifecycle.
                    if (viewModel != null) {
                        factory.onRequery(viewModel!!)
                    }
                }
            } else {
                // A copy of the default extras, so writing the key does not change the shared
                // extras in tertiary.
                val extras = MutableCreationExtras(tertiary as CreationExtras)
                // The key is passed to the factory through the creation extras under VIEW_MODEL_KEY.
                extras[ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY] = key
                val factory = secondary as ViewModelProvider.Factory
                // Fall back to older factory overloads for factories that don't implement the newer ones
                viewModel = try {
                    // A factory compiled against the older interface lacks the extras overload and
                    // throws AbstractMethodError, so the single-argument create is tried next.
                    factory.create(modelClass.java, extras)
                } catch (e: AbstractMethodError) {
                    factory.create(modelClass.java)
                }
                // Any instance already stored under this key is replaced, and put() clears it.
                store.put(key, viewModel!!)
            }
        }
        // Unchecked cast; the create branch returns whatever the factory produced for modelClass.
        return viewModel as T
    }

    /**
     * Asks each of the four providers in a fixed order and builds a new TaskScheduler on every
     * call; nothing is cached.
     */
    override fun get(): Any {
        val executor = (primary as Provider<*>).get() as Executor
        val backend = (secondary as Provider<*>).get() as EventBackend
        val config = (tertiary as Provider<*>).get() as SchedulerConfig
        val guard = (extra as Provider<*>).get() as SyncGuard
        return TaskScheduler(executor, backend, config, guard)
    }

    /**
     * The first call stores the result in tertiary, and later calls return it without rechecking.
     * A 0 result means PERMISSION_GRANTED. The debug log is written only when that tag is loggable
     * at DEBUG.
     */
    fun checkNetworkPermission(context: Context): Boolean {
        if (tertiary == null) {
            val hasPermission = context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0
            tertiary = hasPermission
        }
        if (!(tertiary as Boolean)) {
            if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                Log.d("FirebaseMessaging", "Missing Permission: android.permission.ACCESS_NETWORK_STATE " +
                        "this should normally be included by the manifest merger, but may needed " +
                        "to be manually added to your manifest")
            }
        }
        return tertiary as Boolean
    }

    /**
     * Same caching as checkNetworkPermission, but it uses secondary for the wake lock permission.
     */
    fun checkWakeLockPermission(context: Context): Boolean {
        if (secondary == null) {
            secondary = context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0
        }
        if (!(secondary as Boolean)) {
            if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                Log.d("FirebaseMessaging", "Missing Permission: android.permission.WAKE_LOCK " +
                        "this should normally be included by the manifest merger, but may needed " +
                        "to be manually added to your manifest")
            }
        }
        return secondary as Boolean
    }

    fun enqueueMessage(message: Message) {
        val queue = tertiary as LinkedBlockingDeque<Message>
        // offer does not block. On a full bounded deque it returns false, and the message is
        // dropped and only logged.
        val success = queue.offer(message)
        if (success) {
            Log.d("SessionLifecycleClient", "Queued message ${message.what}. Queue size ${queue.size}")
        } else {
            Log.d("SessionLifecycleClient", "Failed to enqueue message ${message.what}. Dropping.")
        }
    }

    /**
     * Picks one ad from the candidates not in cooldown. The lowest priority value wins. Ties at
     * that value are settled by weighted random choice, and the result is remembered for the same
     * tie group.
     */
    fun selectWeighted(candidates: List<WeightedAd>): WeightedAd? {
        // 1. Filter out ads in cooldown
        val available = filterAvailable(candidates)

        // 2. Fast track for small pools (0 or 1 ads)
        if (available.size < 2) {
            return available.firstOrNull()
        }

        // 3. Order by priority so that the top group comes first
        available.sortBy { it.priority }

        val topPriority = available[0].priority
        val tieKeys = ArrayList<Pair<String, Int>>()

        // When every ad shares the top priority, the loop ends without a break and tieKeys covers
        // the whole list.
        for (item in available) {
            if (item.priority == topPriority) {
                tieKeys.add(Pair(item.location, item.weight))
            } else {
                // A single ad with the top priority wins outright
                if (tieKeys.size == 1) {
                    return available[0]
                }
                break // The list is sorted, so once priority changes, stop
            }
        }

        // 4. Stable random selection for tied ads
        val tieCache = tertiary as HashMap<List<Pair<String, Int>>, WeightedAd>
        // The key is the ordered list of location and weight pairs. android.util.Pair compares by
        // its fields, so an equal group returns the earlier winner.
        val selected = tieCache[tieKeys]
        if (selected != null) return selected

        // The first tieKeys.size items are exactly the tied group, because the list is sorted.
        val tieGroup = available.subList(0, tieKeys.size)
        val totalWeight = tieGroup.sumOf { it.weight }

        // totalWeight must be positive or nextInt throws. Example: weights 3 and 1 give total 4
        // and a target of 0..3. Targets 0–2 fall below cumulative 3 and pick the first ad, and
        // target 3 picks the second.
        val randomTarget = (extra as Random).nextInt(totalWeight)
        var cumulative = 0

        var winner: WeightedAd? = null
        for (item in tieGroup) {
            cumulative += item.weight
            if (randomTarget < cumulative) {
                winner = item
                break
            }
        }

        // Makes sure the cached and returned value is never null even if no cumulative sum passed
        // the target.
        if (winner == null) winner = tieGroup.last()

        tieCache[tieKeys] = winner
        return winner
    }

    /**
     * Drains every queued message, appends a new message with the given code, and hands the whole
     * batch to the messenger in a coroutine on the context held in primary.
     */
    fun sendLifecycleEvent(messageCode: Int) {
        val messages = ArrayList<Message>()
        (tertiary as LinkedBlockingDeque<Message>).drainTo(messages)
        // A null target with both arg fields 0; only the code and the message time carry
        // information.
        val message = Message.obtain(null, messageCode, 0, 0)
        messages.add(message)
        CoroutineScope(primary as CoroutineContext).launch {
            SessionMessenger.deliver(this@AdHolder, messages)
        }
    }

    /**
     * Shows the configured ad in container and reports through onResult. It returns without
     * calling onResult when the config or its type is null, for unknown types, and in the banner
     * branch when the holder or container is null.
     */
    fun loadAndShow(
        activity: Activity,
        container: FrameLayout?,
        destinationId: Int?,
        isLarge: Boolean,
        owner: androidx.lifecycle.LifecycleOwner?,
        onResult: (Boolean) -> Unit
    ) {
        val config = secondary as AdConfig?
        val type = config?.type ?: return
        val adId = primary as String
        val controller = tertiary as AdManager
        when (type) {

            "Banner", "Collapsable" -> {
                val holder = controller.bannerAd(adId)
                if (holder != null && config != null && container != null) {
                    if (!AdManager.adsDisabled) {
                        val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                        // Shows only when the active network has cellular, VPN or Wi-Fi transport
                        // and the ad unit id is non-empty. No active network gives null
                        // capabilities and ends in onResult(false).
                        if (capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ||
                                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) &&
                            holder.adUnitId.length != 0) {
                            // Without a lifecycle owner the banner is attached at once. With one,
                            // it is marked pending and shown from the owner's lifecycleScope,
                            // which is cancelled when the owner is destroyed.
                            if (owner == null) {
                                BannerAd.attachBannerToLayout(holder, container, onResult, isLarge, activity)
                                return
                            }
                            holder.pending = true
                            owner.lifecycleScope.launch {
                                BannerAd.showWhenReady(owner, holder, container, onResult, isLarge, activity)
                            }
                            return
                        }
                    }
                    onResult(false)
                    return
                }
            }

            "Native" -> {
                val holder = controller.nativeAd(adId)
                if (holder != null) {
                    // destinationId must be non-null whenever a native holder exists, or this
                    // throws before any check.
                    val themeId = destinationId!!
                    if (container != null && !AdManager.adsDisabled) {
                        val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                        if (capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ||
                                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) &&
                            holder.adUnitId.length != 0) {
                            // Re-reads the same config from secondary and passes it to the native
                            // renderer.
                            val cachedConfig = secondary as AdConfig?
                            if (owner == null) {
                                NativeAd.show(holder, activity, themeId, cachedConfig, container, onResult, isLarge)
                                return
                            }
                            holder.pending = true
                            owner.lifecycleScope.launch {
                                NativeAd.showWhenReady(owner, holder, activity, themeId, cachedConfig, container, onResult, isLarge)
                            }
                            return
                        }
                    }
                    // Reached when ads are disabled, the container is null, there is no usable
                    // network or the unit id is empty.
                    onResult(false)
                }
            }

            else -> return
        }
    }

    companion object {

        /**
         * Backing field for getInstance; it is public, so callers can also replace or clear it.
         */
        @JvmField
        var instance: AdHolder? = null

        @JvmStatic
        fun latestMessageWithCode(holder: AdHolder, messages: ArrayList<Message>, code: Int): Message? {
            val matchingMessages = messages.filter { it.what == code }
            return matchingMessages.maxByOrNull { it.getWhen() }
        }

        @JvmStatic
        @Synchronized
        fun getInstance(): AdHolder {
            if (instance == null) {
                instance = AdHolder(0)
            }
            return instance!!
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): AdHolder {
            val rootView = inflater.inflate(R.layout.item_featured_video, parent, false)
            var missingId = R.id.attachedClose
            if ((ViewBindings.findChildViewById<TextView>(rootView, R.id.attachedClose)) != null) {
                missingId = R.id.attachedLayout
                if ((ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.attachedLayout)) != null) {
                    missingId = R.id.attachedImage
                    val attachedImage = ViewBindings.findChildViewById<ShapeableImageView>(rootView, R.id.attachedImage)
                    if (attachedImage != null) {
                        missingId = R.id.attachedTitle
                        val attachedTitle = ViewBindings.findChildViewById<TextView>(rootView, R.id.attachedTitle)
                        if (attachedTitle != null) {
                            missingId = R.id.attachedMsg
                            val attachedMsg = ViewBindings.findChildViewById<TextView>(rootView, R.id.attachedMsg)
                            if (attachedMsg != null) {
                                missingId = R.id.attachedTime
                                if ((ViewBindings.findChildViewById<AppCompatImageView>(rootView, R.id.attachedTime)) != null) {
                                    // Only the image, title and message views are kept. The close,
                                    // layout and time views are only checked for presence.
                                    return AdHolder(
                                        rootView as ConstraintLayout,
                                        attachedImage,
                                        attachedTitle,
                                        attachedMsg
                                    )
                                }
                            }
                        }
                    }
                }
            }
            val missingIdName = rootView.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $missingIdName")
        }

        @JvmStatic
        fun loadAd(holder: AdHolder, context: Context) {
            val callback: (Boolean) -> Unit = { }
            val config = holder.secondary as AdConfig?
            val type = config?.type ?: return
            val adId = holder.primary as String
            val controller = holder.tertiary as AdManager
            when (type) {
                "Banner", "Collapsable" -> {
                    val banner = controller.bannerAd(adId)
                    if (banner != null) {
                        banner.listener = holder.extra as AdListener?
                        if (config != null) {
                            banner.loadBanner(
                                context,
                                AdType.valueOf(config.type.toString()),
                                AdSize.valueOf(config.position.uppercase()),
                                config.size,
                                300,
                                callback
                            )
                        }
                    }
                }
                "Native" -> {
                    val nativeAd = controller.nativeAd(adId)
                    if (nativeAd != null) {
                        nativeAd.listener = holder.extra as AdListener?
                        nativeAd.load(context, callback)
                    }
                }
            }
        }

        // Drops every entry whose expiry time is not after the given time
        @JvmStatic
        fun <K> removeExpired(now: Long, map: HashMap<K, Long>) {
            // Keys are collected first and removed afterwards, because removing from a HashMap
            // while iterating its entries throws ConcurrentModificationException.
            val expiredKeys = ArrayList<K>()
            for (entry in map.entries) {
                if (entry.value <= now) {
                    expiredKeys.add(entry.key)
                }
            }
            for (i in 0 until expiredKeys.size) {
                map.remove(expiredKeys[i])
            }
        }
    }
}
