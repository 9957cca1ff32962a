/*
 * Four callbacks that a banner's owner implements to follow its load and show outcomes.
 */
package app.listeners

/** What a BannerAdManager reports about its banner, to whoever placed it. */
interface BannerCallbacks {
    fun onAdLoaded()
    fun onAdFailedToLoad(error: String)
    fun onAdShown()
    fun onAdNotAvailable()
}
