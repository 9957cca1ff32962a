/*
 * Wraps the Play Billing client for the app: the constructor starts setup in the background, and
 * the other methods query purchases and subscription details, launch purchase flows and react to
 * purchase updates. Purchase queries run on Dispatchers.IO, merge one-time and subscription
 * results, and hand the list to callbacks on the main thread. Completed purchases are saved as
 * boolean flags keyed by product id in the preferences from PreferencesFactory(app, 1), which
 * isPurchased reads back. Because billingClient is lateinit, every method that uses it must run
 * only after it has been assigned.
 */
package app.ads2

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.text.TextUtils
import android.util.Log
import app.billing.LazyHolder
import app.billing.PurchasesContinuationListener
import app.callbacks.PurchasesCallback
import app.download.ReelsActionCallback
import app.download2.ActionHandler
import app.prefs.PreferencesFactory
import app.productdetails.ProductDetailsListener
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.example.statussavourreels.Activity.StatusSavour.Activity.StatusSaverActivity
import com.example.statussavourreels.Ads.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.suspendCoroutine

/**
 * Acts as its own PurchasesUpdatedListener, so purchase results are handled in onPurchasesUpdated.
 */
class BillingManager(@JvmField val app: App, @JvmField val host: ActionHandler) : PurchasesUpdatedListener {

    /**
     * Reading it before assignment throws UninitializedPropertyAccessException; fetchPurchases
     * catches and logs that, while the other methods pass it to their caller.
     */
    lateinit var billingClient: BillingClient

    init {
        // Billing setup runs in the background
        CoroutineScope(Dispatchers.IO).launch { BillingSetupCoroutine(this@BillingManager, null).invoke(this, null) }
    }

    /**
     * The acknowledgement result is only logged, so a failed acknowledgement is not retried here.
     */
    fun acknowledgePurchase(purchaseToken: String) {
        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
        acknowledgePurchaseParams.setPurchaseToken(purchaseToken)
        billingClient.acknowledgePurchase(acknowledgePurchaseParams.build()) { Log.d("Purchase", "acknowledged: ${it.responseCode}") }
    }

    /**
     * Runs both purchase queries off the main thread, then switches to Dispatchers.Main to pass
     * the merged list to clb wrapped in a ReelsActionCallback. Any exception, including an
     * unassigned billing client, is logged and the callback is then never called.
     */
    fun fetchPurchases(clb: Function1<*, *>) {
        val holder = LazyHolder(app)
        val cllb = ReelsActionCallback(holder, this, clb, 1)
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val purchases = queryAllPurchases(billingClient)
                withContext(Dispatchers.Main) { ListCallbackCoroutine(cllb, purchases, null).invoke(this, null) }
            }
            catch (e:Exception){
                Log.e("Purchase","Error: "+e.message)
            }
        }
    }

    /**
     * Suspends on each query in turn, so the list holds all in-app purchases first and
     * subscriptions after them; nothing is deduplicated.
     */
    suspend fun queryAllPurchases(billingClient: BillingClient): List<Purchase> {
        val allPurchases = mutableListOf<Purchase>()

        allPurchases.addAll(queryPurchasesAsync(billingClient,"inapp"))

        allPurchases.addAll(queryPurchasesAsync(billingClient,"subs"))

        return allPurchases
    }

    // Failures are reported to the listener together with an empty purchase list
    suspend fun queryPurchasesAsync(billingClient: BillingClient, productType: String):  List<Purchase>  = suspendCoroutine { continuation ->
        val listener = PurchasesContinuationListener(continuation, 18)
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(productType).build(), listener)
    }

    /**
     * Answers from the stored flag, not from Google Play, so it returns false until true has been
     * saved for that id, as onPurchasesUpdated does.
     */
    fun isPurchased(productId: String): Boolean {
        val prefs: SharedPreferences = lazy(PreferencesFactory(app, 1)).value as SharedPreferences
        return  prefs.getBoolean(productId, false)
    }


    /**
     * Every id is sent as a SUBS product, so in-app ids are queried as subscriptions too. Results
     * arrive asynchronously in a ProductDetailsListener that is given clb. An empty array fails
     * the require below with IllegalArgumentException before any query is sent.
     */
    fun queryProductDetails(productIds: Array<String>,clb: Function1<*, *>) {
        val prodList: MutableList<QueryProductDetailsParams.Product> = ArrayList()
        for (productId in productIds) {
            val builder = QueryProductDetailsParams.Product.newBuilder().setProductType(BillingClient.ProductType.SUBS)
            builder.setProductId(productId)
            if (productId == null) {
                throw IllegalArgumentException("Product id must be provided.")
            }
            prodList.add(builder.build())
        }
        val paramsBuilder = QueryProductDetailsParams.newBuilder()
        require(prodList.isNotEmpty()) { "Product list cannot be empty." }
        val productTypes = HashSet<String>()
        for (product in prodList) productTypes.add("subs")
        require(productTypes.size <= 1) { "All products should be of the same product type." }
        paramsBuilder.setProductList(prodList)
        val params = paramsBuilder.build()
        billingClient.queryProductDetailsAsync(params, ProductDetailsListener(13, this, clb))
    }

    fun launchPurchaseFlow(activity: Activity, productDetails: ProductDetails, productType: String) {
        val productDetailsParamsList: MutableList<BillingFlowParams.ProductDetailsParams> = ArrayList()
        // Only the first subscription offer is used; for a product without subscription offers
        // this is null.
        val offerToken=productDetails.subscriptionOfferDetails?.get(0)?.offerToken
        try {

            if (productType == "subs") {
                val builder = BillingFlowParams.ProductDetailsParams.newBuilder()
                builder.setProductDetails(productDetails)
                if (productDetails.oneTimePurchaseOfferDetails != null) {
                    if (productDetails.oneTimePurchaseOfferDetails!!.offerToken != null) {
                        builder.setOfferToken(productDetails.oneTimePurchaseOfferDetails!!.offerToken)
                    }
                }

                // For a subs product with no offer token, this exception is caught below, nothing
                // is added to the list, and the empty-list check then throws "Details of the
                // products must be provided." to the caller.
                if (TextUtils.isEmpty(offerToken)) {
                    throw IllegalArgumentException("offerToken can not be empty")
                }

                // Replaces any one-time offer token set above, so a subscription always carries
                // the token of its first subscription offer.
                builder.setOfferToken(offerToken!!)
                productDetailsParamsList.add(
                    builder.build()
                )

            } else {
                // Any other productType, such as "inapp", sets only the one-time offer token, and
                // only when the product has one.
                val builder = BillingFlowParams.ProductDetailsParams.newBuilder()
                builder.setProductDetails(productDetails)
                if (productDetails.oneTimePurchaseOfferDetails != null) {
                    if (productDetails.oneTimePurchaseOfferDetails!!.offerToken != null) {
                        builder.setOfferToken(productDetails.oneTimePurchaseOfferDetails!!.offerToken)
                    }
                }
                productDetailsParamsList.add(
                    builder.build()
                )

            }
        }
        catch (e:Exception){
            e.printStackTrace()
        }
        // Billing flow params are assembled and validated field by field
        val productDetailsParams = ArrayList(productDetailsParamsList)
        val empty = productDetailsParams.isEmpty()
        if (empty) {
            throw IllegalArgumentException("Details of the products must be provided.")
        }
        val flowParams = BillingFlowParams.newBuilder()
        val hasOldPurchase = !TextUtils.isEmpty(null) || !TextUtils.isEmpty(null)
        val noExternalTransactionId = TextUtils.isEmpty(null)
        if (hasOldPurchase && !noExternalTransactionId) {
            throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
        }
        flowParams.setProductDetailsParamsList(productDetailsParams)
        // The purchase outcome is handled later in onPurchasesUpdated; the BillingResult returned
        // here is not read.
        billingClient.launchBillingFlow(activity, flowParams.build())
    }

    /**
     * Response code 0 is OK and 1 is USER_CANCELED. On OK, each non-pending purchase is
     * acknowledged if needed, its first product id is saved as purchased, purchases are refetched
     * and StatusSaverActivity is started as a fresh task. Pending purchases are neither
     * acknowledged nor recorded until a later update.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        if (billingResult.responseCode == 0 && purchases != null) {
            Log.d("Purchase", "on purchase update")
            val hostApp = app
            if(purchases.isEmpty()) Log.d("Purchase", "on purchase found")
            else for(purchase in purchases){
                if(purchase.purchaseState == Purchase.PurchaseState.PENDING){}
                else{
                    if (!purchase.isAcknowledged) {
                        acknowledgePurchase(purchase.purchaseToken)
                    }
                    // Only the first product id is stored, so a purchase of products [a, b] sets
                    // just the flag for a.
                    if (purchase.products.size > 0) {

                        @Suppress("NAME_SHADOWING")
                        val purchase = purchase.products.firstOrNull()
                        Log.d("Purchase","handlepurcashe:$purchase")

                        (lazy(PreferencesFactory(app, 1)).value as SharedPreferences).edit().putBoolean(purchase!!, true).apply()


                    }
                    purchase.products.lastOrNull()

                    Log.d("QQ","3")
                    // Runs once per completed purchase and once more after the loop, so a single
                    // purchase triggers two refetches through the app's adManager when it is
                    // present.
                    hostApp.adManager?.fetchPurchases(PrefsUpdateAction(hostApp, 0))


                    // NEW_TASK is required because the start comes from the application context,
                    // not an activity; CLEAR_TASK drops the existing task so the new screen is its
                    // only activity.
                    hostApp.startActivity(Intent(hostApp, StatusSaverActivity::class.java)
                        .putExtra("fromInApp",true)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                }
            }

            Log.d("QQ","2")
            hostApp.adManager?.fetchPurchases(PrefsUpdateAction(hostApp, 0))

        } else
            when (billingResult.responseCode) {
                // After a cancel the purchase list is refetched through a PurchasesCallback; every
                // other error code is only logged.
                1 ->  { fetchPurchases(PurchasesCallback(0))
                    Log.d("Purchase","User Cancelled")
                }
                else ->           {
                    Log.d("Purchase","Else Occured ${billingResult.responseCode}:::${purchases?.size}")
                }

            }

    }

}
