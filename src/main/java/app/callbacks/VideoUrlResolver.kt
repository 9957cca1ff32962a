/*
 * Reads the URL held by VideoQualityActivity and starts the matching fetch for it. The fetch is a
 * raw OkHttp request on a new thread, a coroutine job, or a Retrofit call enqueued with a
 * callback. When no host text matches, a trending download chosen from appData is started instead.
 * Branches that fetch hand the shared appData of the App object to their worker or callback, which
 * uses it after resolve returns. resolve never waits for the work, and it touches the activity's
 * views only in the trending branch.
 */
package app.callbacks

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import app.api.DownloaderApi
import app.databinding.VideoQualityBinding
import animation.RegexMatch
import app.network.VideoInfoCallbackImpl
import app.task.DownloadRunnable
import app.util.AppHelpers
import app.video.FacebookResolveJob
import app.video.LaunchVideoCoroutine
import app.video.SnapVideoCallback
import com.bumptech.glide.Glide
import com.example.statussavourreels.Activity.Reels.Activity.VideoQualityActivity
import com.example.statussavourreels.Ads.App
import com.example.statussavourreels.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.URL
import java.util.regex.Matcher
import java.util.regex.Pattern

class VideoUrlResolver(
    private val activity: VideoQualityActivity,
    private val binding: VideoQualityBinding
) {
    /**
     * Branches are tested top to bottom on the trimmed, lower-cased URL and the first substring
     * match wins, so a link containing both "instagram" and "facebook" takes the Instagram branch.
     * Branches that cast applicationContext to App throw ClassCastException if it is another type.
     */
    fun resolve() {
        when {

            // A plain substring test, so pin.it anywhere in the text, not only as the host,
            // selects this branch.
            activity.loadingUrl.trim().lowercase().contains("pin.it")-> {

                val app = activity.applicationContext as App
                val appData = app.appData
                val videoLink = activity.loadingUrl
                val android = OkHttpClient()
                // The link goes into the query string as is, without URL encoding.
                val request: Request = Request.Builder()
                    .url("https://pinterestdownloader.io/frontendService/DownloaderService?url=$videoLink")
                    .addHeader("Accept-Language", "en-US,en;q=0.9")
                    .addHeader(
                        "Cookie",
                        "ci_session=SESSION_ID_PLACEHOLDER; _ga_E7SFLTHFL8=GA_SESSION_PLACEHOLDER; _ga=GA_CLIENT_ID_PLACEHOLDER; ci_session=SESSION_ID_PLACEHOLDER"
                    )
                    .addHeader("Referer", "https://pinterestdownloader.io/")
                    .addHeader(
                        "User-Agent",
                        "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/132.0.0.0 Safari/537.36"
                    )
                    .addHeader("X-Requested-With", "XMLHttpRequest")
                    .build()
                // DownloadRunnable gets the client, request, appData and kind 3, and resolve
                // returns at once without keeping the thread.
                Thread(DownloadRunnable(android, request, appData, 3)).start()
            }
            // URL() is given the untrimmed text and throws MalformedURLException out of resolve if
            // it cannot parse it, and the result of the host comparison is discarded.
            activity.loadingUrl.trim().lowercase().contains("instagram") -> {
                // Only the host is parsed here; Instagram links are not resolved further
                URL(activity.loadingUrl).host == "www.instagram.com"
            }
            activity.loadingUrl.trim().lowercase().contains("facebook") -> {


                val app = activity.applicationContext as App
                val appData = app.appData
                val url = activity.loadingUrl

                // The scope is built here and not stored, so nothing cancels this IO-dispatcher
                // job when the activity ends.
                val lifecycleScope = CoroutineScope(Dispatchers.IO)

                lifecycleScope.launch {
                    FacebookResolveJob(url, appData).run()
                }


            }
            activity.loadingUrl.trim().lowercase().contains("tiktok") -> {

                val appData =
                    (activity.applicationContext as App).appData
                val sourceUrl = activity.loadingUrl
                // Both the base URL and the call argument go through ResolverHosts, so the request
                // target is what those helpers return for these strings.
                val retrofitBuilder = Retrofit.Builder()
                    .baseUrl(app.api.ResolverHosts.base("https://www.tiktok.com/"))
                    .addConverterFactory(GsonConverterFactory.create())
                val retrofit = retrofitBuilder.build()
                val api = retrofit.create(DownloaderApi::class.java)
                val call = api.getTikTokVideo(app.api.ResolverHosts.local(sourceUrl))
                // enqueue runs the call asynchronously and returns at once, and the result goes to
                // VideoInfoCallbackImpl with appData and kind 12.
                val callBack = VideoInfoCallbackImpl(appData, 12)
                call.enqueue(callBack)
            }
            activity.loadingUrl.trim().lowercase().contains("snapchat") -> {

                val appData = (activity.applicationContext as App).appData
                val link = activity.loadingUrl
                // Responses here are parsed with json.SerializedKey.GSON, whereas the TikTok
                // branch uses a default Gson.
                val builder = Retrofit.Builder().baseUrl(app.api.ResolverHosts.base("https://downloader-api.example/"))
                    .addConverterFactory(GsonConverterFactory.create(json.SerializedKey.GSON))
                val snapApi = builder.build().create(DownloaderApi::class.java)
                val call = snapApi.getSnapchatVideo(link)
                call.enqueue(SnapVideoCallback(appData))
            }
            activity.loadingUrl.trim().lowercase().contains("snackvideo.com/p/") -> {

                val appData = (activity.applicationContext as App).appData
                val input = activity.loadingUrl
                val pathRegex = "/p.*"
                val pattern: Pattern = Pattern.compile(pathRegex)
                val matcher: Matcher = pattern.matcher(input)
                val match = if (!matcher.find(0)) null else RegexMatch(matcher, input)
                if (match != null) {

                    // Runs on the main dispatcher in a scope that is not kept, so the work is not
                    // cancelled with the activity.
                    CoroutineScope(Dispatchers.Main).launch {
                        LaunchVideoCoroutine(appData, null, match).invoke(this, null)
                    }

                }
            }
            else -> {

                // A link matched by no branch above needs the fromTrending extra, and without it,
                // or without an intent, the same unsupported-URL toast is shown.
                if (activity.intent != null) {
                    if (activity.intent.getBooleanExtra("fromTrending", false)) {

                        // The image URL and title come from appData, not from loadingUrl, and the
                        // same image URL later picks the download to observe.
                        val webImage = (activity.application as App).appData.imageUrl
                        val videoName = (activity.application as App).appData.videoTitle
                        Log.d("MYTAG", "startDownload: $videoName")
                        (activity.applicationContext as App).appData.startDownload(webImage, videoName)
                        activity.binding.titleText.setText(videoName)
                        Glide.with(activity.applicationContext)
                            .load(webImage)
                            .placeholder(R.drawable.reel_play)
                            .into(activity.binding.thumbnailImage)
                        Glide.with(activity.applicationContext)
                            .load(webImage)
                            .placeholder(R.drawable.reel_play)
                            .into(activity.binding.thumbnailImage)
                        AppHelpers.visible(activity.binding.progressLayout)
                        // Observers are attached only when some download has the same imageUrl,
                        // and otherwise only the progress layout is shown.
                        if (!(activity.applicationContext as App).appData.downloads.isEmpty()) {
                            // Index of the last download whose image matches this one
                            var index = -1
                            (activity.applicationContext as App).appData.downloads.forEachIndexed { position, item ->
                                if (webImage == item.imageUrl) {
                                    index = position
                                }
                            }
                            if (index != -1) {
                                // No observer is removed here, so each resolve call on the same
                                // download adds four more.
                                val download =  (activity.applicationContext as App).appData.downloads[index]
                                val status =
                                    download.status
                                val lifecycleOwner: LifecycleOwner = activity
                                val onStatus =  DownloadProgressCallback(activity, 0)
                                // Four observers are tied to the activity's lifecycle. The
                                // DownloadProgressCallback index differs per source: 0 status, 1
                                // progress, 2 progress text, 3 result.
                                status.observe(lifecycleOwner) { onStatus(it) }
                                val onProgress =  DownloadProgressCallback(activity, 1)
                                download.progress
                                    .observe(activity) { onProgress(it) }
                                val onState =  DownloadProgressCallback(activity, 2)
                                download.progressText
                                    .observe(activity) { onState(it) }
                                val onResult = DownloadProgressCallback(activity, 3)
                                download.result
                                    .observe(activity) { onResult(it) }
                            }
                        }
                        // The size label is random and is set through the constructor's binding,
                        // not activity.binding: 37 gives "2.37 MB", 5 gives "2.5 MB" and 100 gives
                        // "2.100 MB".
                        binding.sizeText.text = "2" + "." + (0..100).random() + " MB"
                    } else {

                        val message =
                            activity.getString(R.string.unsupported_url_loading_unsuccessful)

                        AppHelpers.toast(
                            activity,
                            message
                        )
                    }
                } else {

                    val message =
                        activity.getString(R.string.unsupported_url_loading_unsuccessful)

                    AppHelpers.toast(
                        activity,
                        message
                    )
                }

            }
        }
    }
}
