// Click actions of the main screen's dialogs: 0 closes the dialog given as
// target, 1 leaves the offer dialog for the premium screen.
package statussaver

import android.app.Dialog
import android.content.Intent
import android.view.View
import com.example.statussavourreels.Activity.PremiumActivity
import com.example.statussavourreels.Activity.StatusSavour.Activity.StatusSaverActivity

/**
 * target must match kind: a Dialog for 0 and a StatusSaverActivity otherwise, or the cast throws
 * ClassCastException.
 */
class StatusSaverClickAction(private val target: Any, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        // Every kind other than 0, not only 1, takes the premium path.
        when (kind) {
            0 -> (target as Dialog).dismiss()
            else -> {
                val activity = target as StatusSaverActivity
                // Like the premium header button, the screen is marked ready before leaving.
                activity.ready = true
                // The current screen is not finished, so it stays beneath the premium screen.
                activity.startActivity(Intent(activity, PremiumActivity::class.java))
            }
        }
    }
}
