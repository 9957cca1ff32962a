/*
 * Sets up Firebase Remote Config on the holder and runs onComplete once the fetch outcome is
 * known. fetch installs settings, defaults and an update listener, then branches on the last fetch
 * status and fetches again when none has succeeded. Each branch switches to the main thread before
 * registering the listener or completing.
 */
package app.ads

import android.util.Log
import actions.ConfigurationHolder
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemoteConfigFetcher(
    private val holder: ConfigurationHolder,
    private val onComplete: () -> Unit
) {
    suspend fun fetch() {
        Log.d("REMOTE_LOGS","initiate")
        FirebaseApp.initializeApp(holder.context)
        holder.remoteConfig = FirebaseRemoteConfig.getInstance()
        val settings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(0)
            .build()
        holder.remoteConfig?.setConfigSettingsAsync(settings)
        holder.defaults?.let { defaults ->
            holder.remoteConfig?.setDefaultsAsync(defaults)
        }
        holder.updateListener = ResultCallbackAdapter(holder, 0)

        // React to the outcome of the last fetch
        when (holder.remoteConfig?.info?.lastFetchStatus) {
            FirebaseRemoteConfig.LAST_FETCH_STATUS_SUCCESS -> {
                Log.d("RemoteConfig", "Fetch succeeded.")
                withContext(Dispatchers.Main) {
                    registerListenerAndRun(holder, onComplete)
                }
            }
            FirebaseRemoteConfig.LAST_FETCH_STATUS_FAILURE -> {
                Log.d("RemoteConfig", "Fetch failed.")
                val fetched = holder.fetchAndActivate()
                withContext(Dispatchers.Main) {
                    if (fetched) registerListenerAndRun(holder, onComplete) else onComplete()
                }
            }
            FirebaseRemoteConfig.LAST_FETCH_STATUS_NO_FETCH_YET -> {
                Log.d("RemoteConfig", "Fetch has not been initiated yet.")
                val fetched = holder.fetchAndActivate()
                withContext(Dispatchers.Main) {
                    if (fetched) registerListenerAndRun(holder, onComplete) else onComplete()
                }
            }
            FirebaseRemoteConfig.LAST_FETCH_STATUS_THROTTLED -> {
                withContext(Dispatchers.Main) {
                    registerListenerAndRun(holder, onComplete)
                }
                Log.d("RemoteConfig", "Fetch is throttled.")
            }
        }
    }
    companion object {
        /**
         * The listener is added only when both it and remoteConfig are set, while onComplete runs
         * in every case.
         */
        @JvmStatic fun registerListenerAndRun(holder: ConfigurationHolder, onComplete: () -> Unit) {
            holder.updateListener?.let { listener ->
                holder.remoteConfig?.addOnConfigUpdateListener(listener)
            }
            onComplete()
        }
    }

}
