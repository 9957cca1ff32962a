/*
 * run calls onShow once per call, on the caller's thread.
 */
package app.ads.loader

/** Runs the caller's step that goes with showing the reserve interstitial. */
class ReserveShowCoroutine(private val onShow: () -> Unit) {
    fun run() = onShow()
}
