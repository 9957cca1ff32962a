package app.ads.loader

import app.callbacks.MultiTaskCallback
import java.net.HttpURLConnection
import java.net.URL

class PlayStoreRatingChecker(
    private val onRatingChecked: MultiTaskCallback
) {

     /**
      * Blocking network call with 3 s connect and read timeouts, so run it off the main thread.
      * Any exception reports false.
      */
     fun run() {
        try {
            val url = URL("https://play.google.com/store/apps/details?id=com.example.app")
            val connection = url.openConnection() as HttpURLConnection
            connection.connectTimeout = 3000
            connection.readTimeout = 3000
            connection.requestMethod = "GET"
            connection.connect()

            // Only HTTP 200 counts as available. Any other status reports false.
            val isAvailable = (connection.responseCode == 200)
            onRatingChecked(isAvailable)

        } catch (_: Exception) {
            onRatingChecked(false)
        }
    }
}
