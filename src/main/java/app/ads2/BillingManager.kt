package app.ads2

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.text.TextUtils
import android.util.Log
import app.billing.PurchasesContinuationListener
import app.callbacks.PurchasesCallback
import app.download.ReelsActionCallback
import app.download2.ActionHandler
import app.prefs.PreferencesFactory
import app.productdetails.ProductDetailsListener
import com.android.billingclient.api.Purchase
import com.example.statussavourreels.Activity.StatusSavour.Activity.StatusSaverActivity
import com.example.statussavourreels.Ads.App
import com.google.android.gms.internal.play_billing.zzbe
import com.google.android.gms.internal.play_billing.zzco
import com.google.android.gms.internal.play_billing.zze
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import I2.A_2
import kotlin.coroutines.suspendCoroutine

class BillingManager(val app: App, val host: ActionHandler) {

    lateinit var billingClient: I2.b_2

    init {
        // Billing setup runs in the background
        CoroutineScope(Dispatchers.IO).launch { BillingSetupCoroutine(this@BillingManager) }
    }

    fun acknowledgePurchase(purchaseToken: String) {
        val acknowledgePurchaseParams = B5.A_2()
        acknowledgePurchaseParams.a = purchaseToken
        billingClient.a(acknowledgePurchaseParams, com.google.gson.internal.g_2(12))
    }

    fun fetchPurchases(clb: Function1<*, *>) {
        val holder = D2.c_2(app)
        val cllb = ReelsActionCallback(holder, this, clb, 1)
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val purchases = queryAllPurchases(billingClient)
                withContext(Dispatchers.Main) { ListCallbackCoroutine(cllb, purchases) }
            }
            catch (e:Exception){
                Log.e("Purchase","Error: "+e.message)
            }
        }
    }

    suspend fun queryAllPurchases(billingClient: I2.b_2): List<Purchase> {
        val allPurchases = mutableListOf<Purchase>()

        allPurchases.addAll(queryPurchasesAsync(billingClient,"inapp"))

        allPurchases.addAll(queryPurchasesAsync(billingClient,"subs"))

        return allPurchases
    }

    // Failures are reported to the listener together with an empty purchase list
    suspend fun queryPurchasesAsync(billingClient: I2.b_2, productType: String):  List<Purchase>  = suspendCoroutine { continuation ->
        val listener = PurchasesContinuationListener(continuation, 18)
        if (!billingClient.b()) {
            val result = A_2.k
            billingClient.t(2, 9, result)
            listener.k(result, zzco.zzl())
        } else if (TextUtils.isEmpty(productType)) {
            zze.zzl("BillingClient", "Please provide a valid product type.")
            val result = A_2.f
            billingClient.t(50, 9, result)
            listener.k(result, zzco.zzl())
        } else if (I2.b_2.f(I2.l_2(billingClient, productType, listener, 1), 30000L, n5.c_2(7, billingClient, listener), billingClient.r(), billingClient.j()) == null) {
            val result = billingClient.g()
            billingClient.t(25, 9, result)
            listener.k(result, zzco.zzl())
        }
    }

    fun isPurchased(productId: String): Boolean {
        val prefs: SharedPreferences = lazy(PreferencesFactory(app, 1)).value
        return  prefs.getBoolean(productId, false)
    }


    fun queryProductDetails(productIds: Array<String>,clb: Function1<*, *>) {
        val prodList: MutableList<I2.k_2> = ArrayList()
        for (productId in productIds) {
            val builder = D1.H_2()
            builder.b = productId
            if (productId == null) {
                throw IllegalArgumentException("Product id must be provided.")
            }
            prodList.add(I2.k_2(builder))
        }
        val paramsBuilder = g2.j(6, false)
        require(prodList.isNotEmpty()) { "Product list cannot be empty." }
        val productTypes = HashSet<String>()
        for (product in prodList) productTypes.add("subs")
        require(productTypes.size <= 1) { "All products should be of the same product type." }
        paramsBuilder.b = zzco.zzk(prodList)
        if (paramsBuilder.b == null) {
            throw IllegalArgumentException("Product list must be set to a non empty list.")
        }
        val params = D2.c_2(paramsBuilder)
        billingClient.d(params, ProductDetailsListener(13, this, clb))
    }

    fun launchPurchaseFlow(activity: Activity, productDetails: I2.j, productType: String) {
        val productDetailsParamsList: MutableList<I2.c_2> = ArrayList()
        val offerToken=productDetails.j?.get(0)?.a
        try {

            if (productType == "subs") {
                val builder = q2.e_2(5)
                builder.b = productDetails
                if (productDetails.a() != null) {
                    if (productDetails.a().d != null) {
                        builder.c = productDetails.a().d
                    }
                }

                if (TextUtils.isEmpty(offerToken!!)) {
                    throw IllegalArgumentException("offerToken can not be empty")
                }

                builder.c = offerToken
                zzbe.zzc(builder.b, "ProductDetails is required for constructing ProductDetailsParams.")
                if ((builder.b as I2.j).j != null) {
                    zzbe.zzc(builder.c, "offerToken is required for constructing ProductDetailsParams for subscriptions.")
                }
                productDetailsParamsList.add(
                    I2.c_2(builder)
                )

            } else {
                val builder = q2.e_2(5)
                builder.b = productDetails
                if (productDetails.a() != null) {
                    if (productDetails.a().d != null) {
                        builder.c = productDetails.a().d
                    }
                }
                zzbe.zzc(builder.b, "ProductDetails is required for constructing ProductDetailsParams.")
                if ((builder.b as I2.j).j != null) {
                    zzbe.zzc(builder.c, "offerToken is required for constructing ProductDetailsParams for subscriptions.")
                }
                productDetailsParamsList.add(
                    I2.c_2(builder)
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
        productDetailsParams.forEach(I2.t_2())
        val flowParams = B0.c_2()
        flowParams.a = !empty && !productDetailsParams[0].a.b.optString("packageName").isEmpty()
        val hasOldPurchase = !TextUtils.isEmpty(null) || !TextUtils.isEmpty(null)
        val noExternalTransactionId = TextUtils.isEmpty(null)
        if (hasOldPurchase && !noExternalTransactionId) {
            throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
        }
        flowParams.b = b5.e_2(8)
        flowParams.d = ArrayList()
        flowParams.c = zzco.zzk(productDetailsParams)
        billingClient.c(activity, flowParams)
    }

    fun onPurchasesUpdated(billingResult: I2.d_2, purchases: MutableList<Purchase>?) {
        if (billingResult.a == 0 && purchases != null) {
            Log.d("Purchase", "on purchase update")
            val hostApp = host.delegate as App
            if(purchases.isEmpty()) Log.d("Purchase", "on purchase found")
            else for(purchase in purchases){
                if(purchase.c.optInt("purchaseState", 1) == 4){}
                else{
                    if (!purchase.c.optBoolean("acknowledged", true)) {
                        acknowledgePurchase(purchase.c.optString("token", purchase.c.optString("purchaseToken")))
                    }
                    if (purchase.a().size > 0) {

                        @Suppress("NAME_SHADOWING")
                        val purchase = b7.j.J0(purchase.a())
                        Log.d("Purchase","handlepurcashe:$purchase")

                        lazy(PreferencesFactory(app, 1)).value.edit().putBoolean(purchase!!, true).apply()


                    }
                    b7.j.K0(purchase.a())

                    Log.d("QQ","3")
                    hostApp.adManager?.fetchPurchases(PrefsUpdateAction(hostApp, 0))


                    hostApp.startActivity(Intent(hostApp, StatusSaverActivity::class.java)
                        .putExtra("fromInApp",true)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                }
            }

            Log.d("QQ","2")
            hostApp.adManager?.fetchPurchases(PrefsUpdateAction(hostApp, 0))

        } else
            when (billingResult.a) {
                1 ->  { fetchPurchases(PurchasesCallback(0))
                    Log.d("Purchase","User Cancelled")
                }
                else ->           {
                    Log.d("Purchase","Else Occured ${billingResult.a}:::${purchases?.size}")
                }

            }

    }

}
