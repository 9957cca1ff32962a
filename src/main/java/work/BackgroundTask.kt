// Background check before the promoted-app step: on the dispatcher it is
// launched on, tells whether the package (the callback's extra) is installed, then hands the answer
// to the callback on the main thread.
package work

import android.content.Context
import app.callbacks.MultiTaskCallback
import app.status2.StatusUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BackgroundTask(
    private val action: MultiTaskCallback,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (Any?, Any?) -> Any? {
    /**
     * scope must be a CoroutineScope, action.target a Context and action.extra a String, or a cast
     * throws before any callback runs.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        // The package lookup stays on the caller's dispatcher; only the callback moves to Main.
        val installed = StatusUtils.isPackageInstalled(action.target as Context, action.extra as String)
        (scope as CoroutineScope).launch(Dispatchers.Main) { action(installed) }
        // Unit returns at once; the answer arrives later through the launched job.
        return Unit
    }
}
