/*
 * Process-wide ad switches kept in one place; adsDisabled is read through from AdManager on every
 * access, so it tracks changes there.
 */
package app.ads

/** Switches the ad managers read; adsDisabled follows AdManager (ads off, or a subscriber). */
object AdsManager {
    val adsDisabled: Boolean
        get() = AdManager.adsDisabled

    /** Shows each requested unit id on screen while on. */
    @JvmField
    var debugAdIds = false

    /** Off: every request goes to Google's published test unit ids instead of the configured ones. */
    @JvmField
    var liveAds = true
}
