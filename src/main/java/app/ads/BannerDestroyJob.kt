/*
 * Attaches the manager's stored banner to layout through attachBannerToLayout each time
 * lifecycleOwner reaches STARTED.
 */
package app.ads

import android.app.Activity
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

class BannerDestroyJob(
    private val lifecycleOwner: LifecycleOwner,
    private val manager: BannerAdManager,
    private val layout: FrameLayout,
    private val listener: (Boolean) -> Unit,
    private val isSingleton: Boolean,
    private val activity: Activity
) {
    suspend fun run() {
        // repeatOnLifecycle only returns once the owner is destroyed. Each stop cancels the block
        // and each restart runs it again.
        lifecycleOwner.repeatOnLifecycle(
            Lifecycle.State.STARTED
        ) {
            BannerAdManager.attachBannerToLayout(
                manager,
                layout,
                listener,
                isSingleton,
                activity
            )
        }
    }
}
