package app.ads

import actions.ConfigurationHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConfigLoadJob(
    private val holder: ConfigurationHolder,
    private val key: String,
    private val callback: (String) -> Unit
) {
    /**
     * The callback always runs on the main thread. When remoteConfig is unset it gets the default
     * for key, or "" when none exists.
     */
    suspend fun run() {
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
