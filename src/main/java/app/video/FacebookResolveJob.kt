/*
 * Turns a video page link into a direct video URL for DownloadRepository. run makes a blocking
 * OkHttp call, and any exception or non-2xx response leaves page null. findVideoUrl tries the JSON
 * keys in KEYS order, then media tags, then any .mp4 link. finish then posts the outcome to the
 * main thread, where videoUrl is set before startDownload reads it.
 */
package app.video

import android.os.Handler
import android.os.Looper
import app.api.ResolverHosts
import okhttp3.OkHttpClient
import okhttp3.Request
import org.jsoup.Jsoup

/**
 * Resolves a Facebook video link: reads the page and takes the video's own URL (HD first) from it,
 * then the repository downloads it. Runs on the caller's (IO) thread; the outcome is handed over on the
 * main thread.
 */
class FacebookResolveJob(private val url: String, private val repository: DownloadRepository) {
    fun run() {
        val page = try {
            val request = Request.Builder().url(ResolverHosts.local(url))
                .header("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/132.0.0.0 Safari/537.36")
                .build()
            // use closes the response. A failed status or a missing body yields null instead of
            // page text.
            OkHttpClient().newCall(request).execute().use { if (it.isSuccessful) it.body()?.string() else null }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // A null page skips parsing, so finish receives null and reports false.
        finish(repository, page?.let { findVideoUrl(it) }, "facebook_")
    }

    companion object {
        /**
         * Keys are tried in this order, and the first key found in the text wins, even if a later
         * key also appears.
         */
        private val KEYS = listOf("browser_native_hd_url", "browser_native_sd_url", "playable_url_quality_hd", "playable_url", "playAddr", "downloadAddr", "video_url")

        /** The video URL a page or JSON answer holds: a known key's value, an og:video tag, or the first .mp4 link. */
        @JvmStatic
        fun findVideoUrl(text: String): String? {
            for (key in KEYS) {
                Regex("\"$key\"\\s*:\\s*\"(.+?)(?<!\\\\)\"").find(text)?.let { return unescape(it.groupValues[1]) }
            }
            Jsoup.parse(text).select("meta[property=og:video], meta[property=og:video:url], video[src], source[src]").forEach {
                // Meta tags carry the URL in content, and media elements carry it in src. Empty or
                // relative values are skipped.
                val value = it.attr("content").ifEmpty { it.attr("src") }
                if (value.startsWith("http")) return value
            }
            // Accepts slashes written plainly or escaped as \/. It takes the shortest run up to
            // .mp4, plus any query after it, stopping at quotes, whitespace or angle brackets.
            return Regex("https?:(?:\\\\?/){2}[^\"'\\s<>]+?\\.mp4[^\"'\\s<>]*").find(text)?.let { unescape(it.value) }
        }

        private fun unescape(value: String): String =
            value.replace("\\/", "/").replace("\\u0025", "%").replace("\\u002F", "/").replace("\\u0026", "&").replace("&amp;", "&")

        /** On the main thread: downloads videoUrl as prefix<time>.mp4 and reports true, or reports false when there is none. */
        @JvmStatic
        fun finish(repository: DownloadRepository, videoUrl: String?, prefix: String) {
            // Everything below runs later on the main thread, so the repository's fields and lists
            // are written there and not on the caller's thread.
            Handler(Looper.getMainLooper()).post {
                if (videoUrl.isNullOrEmpty()) {
                    repository.onResult(false)
                } else {
                    repository.videoUrl = videoUrl
                    // The name is the prefix plus the current millis; for a millis value of 123
                    // this gives facebook_123.mp4.
                    repository.startDownload(prefix + System.currentTimeMillis() + ".mp4")
                    repository.onResult(true)
                }
            }
        }
    }
}
