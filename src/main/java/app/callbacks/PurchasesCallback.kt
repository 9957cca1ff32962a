/*
 * Only logs the flag under the Purchase tag; it changes no state.
 */
package app.callbacks

import android.util.Log

/** Told whether the purchases re-read after a cancelled purchase flow hold any product. */
class PurchasesCallback(val kind: Int) : (Boolean) -> Unit {
    override fun invoke(found: Boolean) {
        Log.d("Purchase", "purchases after cancel: $found")
    }
}
