/*
 * adId falls back to secondaryValue only when primaryValue is empty. If both are empty, the id is
 * empty, which AdManager.loadAd reports as a failed load.
 */
package app.ads

/**
 * One placement request: the ad id (primaryValue, else secondaryValue), the type ("Banner",
 * "Collapsable" or "Native"), the banner size (0 anchored adaptive, 1 medium rectangle, 2 inline
 * adaptive), the position (TOP, BOTTOM or INLINE) and whether it is a premium placement. A
 * placement that is not on (isOn) loads nothing.
 */
class AdConfig(
    var primaryValue: String,
    var secondaryValue: String,
    val type: String,
    val size: Int,
    val position: String,
    val premium: Boolean
) {
    var isOn = true

    val adId: String
        get() = primaryValue.ifEmpty { secondaryValue }
}
