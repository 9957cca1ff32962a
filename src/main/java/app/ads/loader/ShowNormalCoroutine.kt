/*
 * Wraps a step as an object; each run call invokes onShow.
 */
package app.ads.loader

/** Runs the caller's step that goes with showing a ready interstitial. */
class ShowNormalCoroutine(private val onShow: () -> Unit) {
    fun run() = onShow()
}
