/*
 * Retrofit callback that passes the page body to FacebookResolveJob to find and finish a download
 * with the "tiktok_" prefix. A transport failure goes straight to repository.onResult(false).
 */
package app.network

import app.video.DownloadRepository
import app.video.FacebookResolveJob
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** The answer to a TikTok link (kind 12): the video URL in the page is downloaded; a failure reports false. */
class VideoInfoCallbackImpl(private val repository: DownloadRepository, private val kind: Int) : Callback<ResponseBody> {
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        // An error status or a missing body gives a null page, so finish receives a null URL.
        val page = if (response.isSuccessful) response.body()?.string() else null
        FacebookResolveJob.finish(repository, page?.let { FacebookResolveJob.findVideoUrl(it) }, "tiktok_")
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        repository.onResult(false)
    }
}
