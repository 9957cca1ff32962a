/*
 * Billing client listener that passes either the returned list or an empty list to callback,
 * decided by the response code alone.
 */
package app.productdetails

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener

/** Hands the product details the store answered to the callback; a failed query hands an empty list. */
class ProductDetailsListener(val kind: Int, val owner: Any, private val callback: Function1<*, *>) : ProductDetailsResponseListener {
    override fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: List<ProductDetails>) {
        // Code 0 is the billing client's OK response. The cast is unchecked, so callback must
        // accept a List of ProductDetails.
        @Suppress("UNCHECKED_CAST")
        (callback as (List<ProductDetails>) -> Any?).invoke(if (billingResult.responseCode == 0) productDetailsList else emptyList())
    }
}
