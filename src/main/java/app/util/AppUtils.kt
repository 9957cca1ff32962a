// The app's small helpers for the status tabs: a short message on screen, and opening WhatsApp.
package app.util

import android.content.Context
import android.widget.Toast
import app.status2.StatusUtils

object AppUtils {
    @JvmStatic
    fun showMessage(context: Context, text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    /** Opens the app named by packageName (WhatsApp or WhatsApp Business). */
    @JvmStatic
    fun openApp(context: Context, packageName: String) {
        // Delegates entirely to StatusUtils.openStatusPage, which decides what opens.
        StatusUtils.openStatusPage(context, packageName)
    }
}
