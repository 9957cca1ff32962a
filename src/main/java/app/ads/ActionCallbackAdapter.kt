/*
 * Reduces AdListener events to one yes or no: a load gives true, a failed load or load exception
 * gives false, and show and close events report nothing.
 */
package app.ads

/** An AdListener that reports true on load and false on a failed load to onResult. */
class ActionCallbackAdapter(private val onResult: (Boolean) -> Unit, private val kind: Int) : AdListener {
    override fun onLoaded() = onResult(true)
    override fun onLoadFailed(error: String) = onResult(false)
    override fun onAlreadyLoaded() {}
    override fun onShowFailed() {}
    override fun onOpened() {}
    override fun onClosed() {}
    override fun onLoadException(exp: String) = onResult(false)
}
