// Apply button of the WhatsApp / Business choice dialog: the options have
// already stored the choice (ClickHandler 0/1); applying closes the dialog and shows the chosen
// app's icon on the header switch, as onCreate does.
package app.status

import android.app.Dialog
import android.view.View
import app.status2.PrefsHelper
import com.example.statussavourreels.Activity.StatusSavour.Activity.StatusSaverActivity
import com.example.statussavourreels.R

class DialogActionClickListener(
    private val activity: StatusSaverActivity,
    private val dialog: Dialog,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The option tap already stored the choice, so closing first loses nothing.
        dialog.dismiss()
        // An unset flag reads as false.
        val isWhatsAppBSelected = PrefsHelper.getBooleanPref(activity, "IS_WHATSAPP_B_SELECTED", false)
        // True shows ic_wp_selected and false shows ic_wpb_selected.
        activity.binding.ivWhatsAppSwitch.setImageResource(if (isWhatsAppBSelected) R.drawable.ic_wp_selected else R.drawable.ic_wpb_selected)
    }
}
