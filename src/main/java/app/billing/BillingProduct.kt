package app.billing

/** A product the store sells, as the billing library describes it. */
typealias BillingProduct = com.android.billingclient.api.ProductDetails
