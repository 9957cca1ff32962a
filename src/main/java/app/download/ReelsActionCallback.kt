/*
 * A single function object that runs one of four unrelated actions, chosen by the integer type.
 * The untyped owner, payload and extra fields are cast differently in each branch. Type 0 gathers
 * video URIs and opens the offline player. Type 1 writes the current purchases into preference
 * flags, acknowledges them and reports through a Boolean callback. Type 2 loads an ad. Any other
 * type shows an interstitial, or skips it when disabled, then reloads app data and reports to the
 * callback.
 */
package app.download

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.content.edit
import app.ads.AdManager
import app.ads2.BillingManager
import app.billing.LazyHolder
import app.callbacks.MultiTaskCallback
import app.prefs.PreferencesFactory
import com.android.billingclient.api.Purchase
import com.example.statussavourreels.Activity.Reels.Activity.OfflinePlayerActivity
import com.example.statussavourreels.Activity.Reels.Models.VideoFile
import com.example.statussavourreels.Ads.App

/**
 * The three Any fields mean different things per type, so a caller must pair each type with the
 * argument kinds its branch casts to, or that cast throws ClassCastException.
 */
class ReelsActionCallback(
    private val owner: Any,
    private val payload: Any,
    private val extra: Any,
    private val type: Int
) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        when (type) {
            0 -> {
                p as Boolean
                val fragment = owner as DownloadedVideosFragment
                val app = fragment.requireActivity().applicationContext as App
                // The payload list is appended to in place, so any entries it already held stay
                // first; for example 2 existing entries plus 3 app videos yield 5 URLs.
                val urls = payload as ArrayList<String>
                app.appData.videoFiles.forEachIndexed { _, videoFile ->
                    urls.add("${videoFile.uri}")
                }
                // The player gets the chosen video's title and URI plus the whole URI list built
                // above.
                val intent = Intent(fragment.requireActivity(), OfflinePlayerActivity::class.java)
                val videoFile = extra as VideoFile
                intent.putExtra("VIDEO_NAME", videoFile.title)
                intent.putExtra("VIDEO_URL", videoFile.uri.toString())
                intent.putStringArrayListExtra("VideoList", urls)
                fragment.startActivity(intent)
            }

            1 -> {
                val purchases = p as List<Purchase>
                // Each purchase can carry several product ids, so the lists are flattened;
                // purchases with [x, y] and [z] give [x, y, z].
                val purchaseList = ArrayList(purchases.map { it.products })
                val allItemSkuList = ArrayList<String>()
                for (sublist in purchaseList) {
                    allItemSkuList.addAll(sublist)
                }

                val sharedPrefs = (owner as LazyHolder).preferences.value
                val allMap: Map<String, *> = sharedPrefs.all
                // Every key in this preferences file that is not an owned product id is set to
                // false, including keys that are not product ids at all.
                val keys = allMap.keys
                // Clear stored flags for products that are no longer purchased
                for (key in keys) {
                    if (!allItemSkuList.contains(key)) {
                        owner.preferences.value.edit {
                            putBoolean(key, false)
                        }
                    }
                }

                val callback = extra as (Boolean) -> Unit
                // An empty list reports false. A non-empty one reports true even when no purchase
                // is PURCHASED, so a single pending purchase sets no flag but still reports true.
                if (purchases.isNotEmpty()) {
                    for (purchase in purchases) {
                        val billingManager = payload as BillingManager

                        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                            if (!purchase.isAcknowledged) {
                                // Only purchased, not yet acknowledged entries are acknowledged,
                                // so repeat runs do not acknowledge twice.
                                billingManager.acknowledgePurchase(purchase.purchaseToken)
                            }

                            val itemSkuList = purchase.products
                            if (itemSkuList.isNotEmpty()) {
                                // Only the first product id of each purchase is flagged true. For
                                // [x, y], y was spared by the reset above, so it keeps its earlier
                                // value.
                                val itemSku1 = itemSkuList.first()
                                Log.d("Purchase", "handlepurcashe:$itemSku1")

                                val sharedPreferences = lazy(PreferencesFactory(billingManager.app, 1)).value as android.content.SharedPreferences
                                sharedPreferences.edit {
                                    putBoolean(itemSku1, true)
                                }
                            }
                        }
                    }
                    callback.invoke(true)

                } else {
                    Log.d("Purchase", "No Purchase Found")
                    callback.invoke(false)

                }

            }


            2 -> {

                // An empty string skips loading, and the payload callback is then never invoked.
                if ((p as String).isNotEmpty()) {
                    val activity = owner as Activity
                    AdManager.loadAd(
                        (activity.applicationContext as App).config,
                        activity,
                        p,
                        MultiTaskCallback(9,
                            payload as (Boolean) -> Unit, extra as String
                        ) as (Boolean) -> Unit)
                }
            }

            else -> {

                p as String
                val context = owner as Context
                val app = context.applicationContext as App
                // The reserve interstitial is shown only when the "INTERSTITIAL_RESERVE" key is
                // enabled in the app config.
                val isEnabled = AdManager.isAdEnabled(app.config,
                    "INTERSTITIAL_RESERVE")

                if (isEnabled) {
                    // In both branches loadInitialData runs before the caller's callback, so the
                    // callback sees reloaded data. The callback gets whether the ad was shown, or
                    // false when ads are disabled.
                    AdManager.showInterstitial(
                        (context.applicationContext as App).config,
                        context,
                        payload as String,
                        true,
                        true,
                        { /* no-op */ },
                        { shown -> app.loadInitialData(); (extra as (Boolean) -> Unit).invoke(shown) },
                        36
                    )
                } else {
                    (context.applicationContext as App).loadInitialData()
                    (extra as (Boolean) -> Unit).invoke(false)
                }
            }


        }
        // Every branch ends here, so the result is always Unit.
        return Unit
    }

}
