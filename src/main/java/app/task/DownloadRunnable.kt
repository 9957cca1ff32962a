/*
 * Runs one blocking job off the main thread, with kind deciding both the job and how first, second
 * and third are cast. Results that views need are moved to the main looper; the resolver job
 * instead ends in FacebookResolveJob.finish, which receives a null url whenever the page could not
 * be fetched or held no video. Any kind other than 2 or 3 falls through to the BiConsumer branch.
 */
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
 * 2: first = a Callable (the remote file's details), second = a (Any?) -> Any? handed its result on the main thread;
 * 3: first = OkHttpClient, second = Request to a Pinterest resolver, third = DownloadRepository: the video in the answer is downloaded;
 * 29: first = a config listener (BiConsumer) told of key second and its container third.
 */
class DownloadRunnable(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            2 -> {
                val result = try { (first as Callable<*>).call() } catch (e: Exception) { e.printStackTrace(); null }
                @Suppress("UNCHECKED_CAST")
                Handler(Looper.getMainLooper()).post { (second as (Any?) -> Any?).invoke(result) }
            }
            3 -> {
                val request = second as Request
                val page = try {
                    val local = request.newBuilder().url(ResolverHosts.local(request.url().toString())).build()
                    (first as OkHttpClient).newCall(local).execute().use { if (it.isSuccessful) it.body()?.string() else null }
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                FacebookResolveJob.finish(third as DownloadRepository, page?.let { FacebookResolveJob.findVideoUrl(it) }, "pinterest_")
            }
            else -> {
                // Every kind but 2 and 3, not only 29, is treated as a BiConsumer.
                @Suppress("UNCHECKED_CAST")
                (first as BiConsumer<Any?, Any?>).accept(second, third)
            }
        }
    }
}
