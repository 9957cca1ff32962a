/*
 * Reduces AdListener events to one Boolean; unlike ActionCallbackAdapter, a failed show also
 * reports false, so a load that never shows still gets an answer.
 */
package app.ads.loader

import app.ads.AdListener

/** An AdListener that reports true on load and false otherwise to onResult. */
class LoadCallbackAdapter(private val onResult: (Boolean) -> Unit) : AdListener {
    override fun onLoaded() = onResult(true)
    override fun onLoadFailed(error: String) = onResult(false)
    override fun onAlreadyLoaded() {}
    override fun onShowFailed() = onResult(false)
    override fun onOpened() {}
    override fun onClosed() {}
    override fun onLoadException(exp: String) = onResult(false)
}
