// The remote video the link-download screen shows: its url, and (call) the size its server reports.
package app.remote

import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Callable

class RemoteFile(val url: String) : Callable<Long> {
    /** Content-Length from a HEAD request; -1 when the server gives none or cannot be reached. Blocks. */
    override fun call(): Long = try {
        // A malformed url, or one whose connection is not HTTP, fails here or at the cast and ends
        // in the -1 branch.
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "HEAD"
            // Reading the length sends the HEAD request; the value is -1 when no Content-Length
            // came back.
            connection.contentLengthLong
        } finally {
            // Runs even when the read throws, so the connection is closed before -1 is returned.
            connection.disconnect()
        }
    } catch (e: Exception) {
        -1L
    }

    companion object {
        @JvmStatic
        fun fromUrl(url: String) = RemoteFile(url)
    }
}
