// Click on a status list's button while the folder is granted: opens the
// chosen WhatsApp so the user can watch statuses there.
package listeners

import android.content.Context
import android.view.View
import app.status.StatusFragment
import app.status2.StatusUtils
import databinding.StatusBinding

/**
 * savingPath is handed unchanged to StatusUtils.openStatusPage, together with the given context
 * rather than the fragment's own.
 */
class StatusClickListener(
    private val binding: StatusBinding,
    private val fragment: StatusFragment,
    private val context: Context,
    private val savingPath: String,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The isAdded check drops a click that lands after the fragment has left its activity, so
        // nothing opens then.
        if (fragment.isAdded) StatusUtils.openStatusPage(context, savingPath)
    }
}
