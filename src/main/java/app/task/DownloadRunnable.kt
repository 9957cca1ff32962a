package app.task

import android.os.Handler
import android.os.Looper
import app.api.ResolverHosts
import app.video.DownloadRepository
import app.video.FacebookResolveJob
import java.util.concurrent.Callable
import java.util.function.BiConsumer
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The app's background runnable, its job chosen by kind:
 * 2: a = a Callable (the remote file's details), b = a (Any?) -> Any? handed its result on the main thread;
 * 3: a = OkHttpClient, b = Request to a Pinterest resolver, c = DownloadRepository: the video in the answer is downloaded;
 * 29: a = a config listener (BiConsumer) told of key b and its container c.
 */
class DownloadRunnable(private val a: Any?, private val b: Any?, private val c: Any?, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            2 -> {
                val result = try { (a as Callable<*>).call() } catch (e: Exception) { e.printStackTrace(); null }
                @Suppress("UNCHECKED_CAST")
                Handler(Looper.getMainLooper()).post { (b as (Any?) -> Any?).invoke(result) }
            }
            3 -> {
                val request = b as Request
                val page = try {
                    val local = request.newBuilder().url(ResolverHosts.local(request.url().toString())).build()
                    (a as OkHttpClient).newCall(local).execute().use { if (it.isSuccessful) it.body()?.string() else null }
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                FacebookResolveJob.finish(c as DownloadRepository, page?.let { FacebookResolveJob.findVideoUrl(it) }, "pinterest_")
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                (a as BiConsumer<Any?, Any?>).accept(b, c)
            }
        }
    }
}
