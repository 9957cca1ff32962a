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

    /** The defaults are the map App stores in config. */
    @Suppress("UNCHECKED_CAST")
    val defaults: Map<String, Any>?
        get() = config as Map<String, Any>?

    /** Fetches and activates; true when the fetch succeeded and its values are active. */
    suspend fun fetchAndActivate(): Boolean {
        val config = remoteConfig ?: return false
        return suspendCoroutine { continuation ->
            config.fetchAndActivate().addOnCompleteListener { task ->
                continuation.resume(task.isSuccessful)
            }
        }
    }

    /** Starts RemoteConfigFetcher once per holder; onComplete runs on the main thread when it is done. */
    fun initRemoteConfig(onComplete: () -> Unit) {
        synchronized(this) {
            if (initStarted) return
            initStarted = true
        }
        CoroutineScope(Dispatchers.IO).launch {
            RemoteConfigFetcher(this@ConfigurationHolder, onComplete).fetch()
        }
    }
}
