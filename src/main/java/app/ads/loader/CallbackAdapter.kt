/*
 * Forwards each Boolean result to the wrapped callback unchanged, as a function object.
 */
package app.ads.loader

/** Hands an ad's outcome on to callback (an interstitial's show, a native preload). */
class CallbackAdapter(private val callback: (Boolean) -> Unit, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) = callback(result)
}
