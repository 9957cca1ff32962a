/*
 * Callbacks for one placement's load and show; the adapters reduce them to a single result.
 */
package app.ads

/** What AdManager.loadAd reports about one banner or native placement. */
interface AdListener {
    fun onLoaded()
    fun onLoadFailed(error: String)
    fun onAlreadyLoaded()
    fun onShowFailed()
    fun onOpened()
    fun onClosed()
    fun onLoadException(exp: String)
}
