/*
 * Serves two roles, and target's type decides which callbacks work, since kind is never checked: a
 * ConfigurationHolder for config updates, or a (Boolean) -> Unit for ad results. A call meant for
 * the other role fails with ClassCastException.
 */
package app.ads

import actions.ConfigurationHolder
import android.util.Log
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException

/**
 * Kind 0: the remote-config update listener of a ConfigurationHolder; an update is activated so
 * the readers see it. Any other kind: an AdListener that reports true on load and false on a
 * failed load or a load exception to a (Boolean) -> Unit.
 */
class ResultCallbackAdapter(private val target: Any, private val kind: Int) : ConfigUpdateListener, AdListener {

    override fun onUpdate(configUpdate: ConfigUpdate) {
        (target as ConfigurationHolder).remoteConfig?.activate()
        Log.d("RemoteConfig", "Updated keys: ${configUpdate.updatedKeys}")
    }

    override fun onError(error: FirebaseRemoteConfigException) {
        Log.w("RemoteConfig", "Config update error", error)
    }

    @Suppress("UNCHECKED_CAST")
    private fun report(result: Boolean) {
        (target as (Boolean) -> Unit).invoke(result)
    }

    override fun onLoaded() = report(true)
    override fun onLoadFailed(error: String) = report(false)
    /**
     * Show and close events report nothing; only load outcomes reach target.
     */
    override fun onAlreadyLoaded() {}
    override fun onShowFailed() {}
    override fun onOpened() {}
    override fun onClosed() {}
    override fun onLoadException(exp: String) = report(false)
}
