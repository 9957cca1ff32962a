package app.ads

import actions.ConfigurationHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ConfigLoadJob(
    private val holder: ConfigurationHolder,
    private val key: String,
    private val callback: (String) -> Unit
) {
    /**
     * The callback always runs on the main thread. When remoteConfig is unset it gets the default
     * for key, or "" when none exists.
     * Until the fetch (App starts it) has completed, the read waits for it and then runs again.
     */
    suspend fun run() {
        if (!holder.fetched) {
            holder.initRemoteConfig { CoroutineScope(Dispatchers.Main).launch { run() } }
            return
        }
        val remoteConfig = holder.remoteConfig

        if (remoteConfig != null) {
            withContext(Dispatchers.Main) {
                callback(remoteConfig.getString(key))
            }
            return
        }

        withContext(Dispatchers.Main) {
            callback(holder.defaults?.get(key)?.toString() ?: "")
        }

        // Remote config is not set up yet, so start it now
        holder.initRemoteConfig {}
    }
}
