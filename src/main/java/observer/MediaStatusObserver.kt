// Watches the external-storage documents provider for changes under the granted tree; the
// activity registers it with notifyForDescendants.
package observer

import android.content.ContentResolver
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper

/**
 * The main-looper handler makes every change callback, and so the lambda, run on the main thread.
 */
class MediaStatusObserver(
    @JvmField val contentResolver: ContentResolver,
    private val onChange: (String) -> Any?
) : ContentObserver(Handler(Looper.getMainLooper())) {
    @JvmField val uri: Uri = Uri.parse("content://com.android.externalstorage.documents")

    override fun onChange(selfChange: Boolean, uri: Uri?) {
        // A missing URI is reported as the provider root, so the lambda always receives a string.
        onChange((uri ?: this.uri).toString())
    }
}
