/*
 * Makes sure the remote-config fetch starts only once, and that every caller who asks before it
 * ends is answered after it ends. initRemoteConfig queues callers under the object's lock and, for
 * the first caller, starts RemoteConfigFetcher on an IO coroutine. When the fetcher completes it
 * calls complete, which marks fetched and drains the queue. fetched, waiting and initStarted
 * change only under that lock, so each caller is either queued before the drain or finds fetched
 * true and runs at once.
 */
package actions

import android.content.Context
import app.ads.RemoteConfigFetcher
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The app's remote-config holder: the context, the defaults (App puts AdConfig.CONFIG in config),
 * and the Firebase Remote Config that RemoteConfigFetcher sets up and the readers use.
 */
class ConfigurationHolder(val kind: Int) {
    @JvmField var context: Context? = null
    @JvmField var config: Map<*, *>? = null
    @JvmField var remoteConfig: FirebaseRemoteConfig? = null
    @JvmField var updateListener: ConfigUpdateListener? = null
    @JvmField var stringParams: Map<*, *>? = null
    private var initStarted = false
    private val waiting = ArrayList<() -> Unit>()

    /** Set once the fetch has completed (its values, or the defaults when it failed, are then in force). */
    @Volatile @JvmField var fetched = false

    /** The defaults are the map App stores in config. */
    @Suppress("UNCHECKED_CAST")
    val defaults: Map<String, Any>?
        get() = config as Map<String, Any>?

    /** Fetches and activates; true when the fetch succeeded and its values are active. */
    suspend fun fetchAndActivate(): Boolean {
        val config = remoteConfig ?: return false
        // Suspends until Firebase's task completes; the listener fires once, so the continuation
        // is resumed once, with whether the fetch succeeded.
        return suspendCoroutine { continuation ->
            config.fetchAndActivate().addOnCompleteListener { task ->
                continuation.resume(task.isSuccessful)
            }
        }
    }

    /**
     * Starts RemoteConfigFetcher once per holder (App starts it at app start); onComplete runs on the
     * main thread once the fetch is done, at once when it already is.
     */
    fun initRemoteConfig(onComplete: () -> Unit) {
        val state = synchronized(this) {
            if (!fetched) waiting.add(onComplete)
            // 0 means the fetch is done, so run now; 1 means a fetch is running and the callback
            // waits in the queue; 2 means this is the first call, which starts the fetch. For
            // example, three early calls give 2, 1 and 1, and all three callbacks run from
            // complete.
            if (fetched) 0 else if (initStarted) 1 else 2.also { initStarted = true }
        }
        if (state == 0) onComplete()
        if (state != 2) return
        CoroutineScope(Dispatchers.IO).launch {
            RemoteConfigFetcher(this@ConfigurationHolder) { complete() }.fetch()
        }
    }

    /** Runs on the main thread when the fetch is done: every caller still waiting is answered. */
    private fun complete() {
        val callers = synchronized(this) {
            fetched = true
            // The queue is copied and cleared under the lock, then run outside it, so no callback
            // runs twice and none holds the lock while it works.
            ArrayList(waiting).also { waiting.clear() }
        }
        callers.forEach { it() }
    }
}
