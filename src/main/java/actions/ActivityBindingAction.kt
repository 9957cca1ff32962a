// Click action holding a screen and its binding. Kind 6, the main screen's
// reels button: the home interstitial, then MultiTaskCallback 4 (marks the button, opens the online
// player), the only case that takes the activity and its StatusSaverBinding.
package actions

import android.view.View
import app.callbacks.MultiTaskCallback
import app.util.AppHelpers
import com.example.statussavourreels.Activity.StatusSavour.Activity.StatusSaverActivity

/**
 * kind picks what a click does, and binding is kept untyped and passed on as it is to the
 * callback.
 */
class ActivityBindingAction(
    private val kind: Int,
    private val activity: StatusSaverActivity,
    private val binding: Any
) : (View) -> Unit {
    /**
     * The tapped view is not read; the screen and binding held here are what the callback gets.
     */
    override fun invoke(view: View) {
        // Any kind but 6 makes the click do nothing.
        if (kind == 6) {
            AppHelpers.showInterstitial(activity, "INTERSTITIAL_HOME_STATUS_FRAGMENT", MultiTaskCallback(4, activity, binding), true)
        }
    }
}
