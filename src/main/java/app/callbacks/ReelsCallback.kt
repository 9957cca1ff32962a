/*
 * Turns the value that LinkLoader delivers into actions, chosen by kind. For kind 0, each link in
 * the JSON array names a file in the player's jsonFolderLink. A file that exists is read through
 * OnlinePlayerActivity.loadLinksFromJson, and a missing one is downloaded with a DownloadCallback
 * that carries the same name. Other kinds buy the first product through the App's adManager. Each
 * branch casts activity, so its real type must match the kind.
 */
package app.callbacks

import app.billing.BillingProduct
import app.download.DownloadRequest
import app.premium.LocaleActivity
import app.tasks.DownloadCallback
import app.util.PathUtils
import com.example.statussavourreels.Activity.Reels.Activity.OnlinePlayerActivity
import com.example.statussavourreels.Activity.StatusSavour.Activity.StatusSaverActivity
import com.example.statussavourreels.Ads.App
import java.io.File
import org.json.JSONArray

// kind 0 handles a JSON array of file links, any other kind a list of products to buy
class ReelsCallback(
    val activity: LocaleActivity,
    val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            // p1 must be a String here: a null or any other type throws, and an empty string does
            // nothing.
            val it = p1 as String
            if (it.isNotEmpty()) {
                // Malformed JSON throws here, before any link is handled.
                val jsonArray = JSONArray(it)
                val len = jsonArray.length()
                for (i in 0 until len) {
                    val link = jsonArray.getString(i)
                    // The file name is everything after the last slash, so "dir/a.json" gives
                    // "a.json".
                    val idx = link.lastIndexOf("/")
                    val fileName = if (idx != -1) link.substring(idx + 1) else ""
                    val playerActivity = activity as OnlinePlayerActivity
                    val localFile = PathUtils.concat(playerActivity.jsonFolderLink.absolutePath, "/", fileName)
                    if (File(localFile).exists()) {
                        OnlinePlayerActivity.loadLinksFromJson(playerActivity, fileName)
                    } else {
                        // Not cached yet: download it into the JSON folder first
                        val folderPath = playerActivity.jsonFolderLink.absolutePath
                        val request = DownloadRequest(17, false)
                        request.url = link
                        request.folder = folderPath
                        request.fileName = fileName
                        val reqBuilt = request.build()
                        reqBuilt.enqueue(DownloadCallback(11, playerActivity, fileName))
                    }
                }
            }
            Unit
        }
        else -> {
            val products = p1 as List<BillingProduct>
            if (products.isNotEmpty()) {
                val saverActivity = activity as StatusSaverActivity
                val adManager = saverActivity.applicationContext as App
                val localAdManager = adManager.adManager
                // Only the first product is bought, and the rest of the list is ignored.
                val prod: BillingProduct = products[0]
                val locType = products.get(0).productType
                // With no adManager the call is skipped and nothing happens.
                localAdManager?.launchPurchaseFlow(saverActivity, prod, locType)
            }
            Unit
        }
    }
}
