package app.ads.loader

/** Hands an interstitial's outcome on to callback. */
class CallbackAdapter(private val callback: (Boolean) -> Unit, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) = callback(result)
}
