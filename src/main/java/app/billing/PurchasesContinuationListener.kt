/*
 * Bridges the billing library's purchase-query callback into a suspended coroutine, resuming it
 * once with the answer.
 */
package app.billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Resumes a purchase query with the purchases the store answered; a failure answers an empty list. */
class PurchasesContinuationListener(private val continuation: Continuation<List<Purchase>>, val kind: Int) : PurchasesResponseListener {
    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>) {
        // 0 is BillingResponseCode.OK. Any other code is logged with its debug message and the
        // caller gets an empty list, so a failed query looks the same as having no purchases.
        if (billingResult.responseCode != 0) {
            android.util.Log.d("Purchase", "Purchase query failed: " + billingResult.debugMessage)
        }
        continuation.resume(if (billingResult.responseCode == 0) purchases else emptyList())
    }
}
