/*
 * Holds the downloader's shared state and runs downloads through Downloader. A resolver sets
 * sourceLink, videoUrl and imageUrl, then calls startDownload(fileName) and onResult.
 * startDownload builds a DownloadItem aimed at the site's category folder. start lists the item in
 * downloads and registers callbacks that write progress into the item's LiveData, and end reports
 * the outcome through a VideoActionReference. Because startDownload(fileName) reads videoUrl and
 * sourceLink, both must be set before it is called; the featured-video overload sets videoUrl
 * itself. Screens observe videoLiveData, statusEvents and progressiveInterstitialLoad.
 */
package app.video

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.ads.holder.AdHolder
import app.download.VideoActionReference
import app.files.FileShareHelper
import app.model.DownloadItem
import com.example.statussavourreels.Activity.Reels.Models.VideoFile
import com.example.statussavourreels.R
import downloader.DownloadListener
import downloader.Downloader
import java.util.Locale

/**
 * The downloader's shared state, one per app (App.getAppData()): the link being resolved, the
 * resolved video URL, the running downloads and the downloaded videos the lists show.
 */
class DownloadRepository(application: Application) : AndroidViewModel(application) {
    @JvmField val context: Application = application

    /** Downloaded videos of the chosen category, in display order. */
    @JvmField var videos: ArrayList<VideoFile> = ArrayList()
    /**
     * Another name for videos: it returns the same list, not a copy.
     */
    val videoFiles: ArrayList<VideoFile> get() = videos

    /** Running downloads, in start order; rows are removed when they end. */
    @JvmField val downloads: ArrayList<DownloadItem> = ArrayList()
    /**
     * The same list object as downloads, not a copy, so a change made through either name shows in
     * both.
     */
    @JvmField val pendingDownloads: ArrayList<DownloadItem> = downloads

    /** The resolved video URL the next startDownload(fileName) fetches. */
    @JvmField var videoUrl: String = ""

    /** The page link being resolved; picks the category folder. */
    @JvmField var sourceLink: String = ""
    @JvmField var imageUrl: String = ""
    @JvmField var videoTitle: String = ""

    /** A finished (scanned) download; the downloaded list reloads on it. */
    @JvmField val videoLiveData = MutableLiveData<DownloadItem>()
    val resultEvents: MutableLiveData<DownloadItem> get() = videoLiveData

    /** true: the downloaded list changed in place (e.g. sorted) and the adapter should redraw. */
    @JvmField val statusEvents = MutableLiveData<Boolean>()

    /** Outcome of resolving a link: true once a download started, false when it failed. */
    @JvmField var progressiveInterstitialLoad = MutableLiveData<Boolean>()

    operator fun invoke(): DownloadRepository = this

    fun onResult(success: Boolean) {
        // Uses postValue, so any thread may call this; if several values are posted before the
        // main thread runs, observers see only the latest.
        progressiveInterstitialLoad.postValue(success)
    }

    fun update() {
        // Uses setValue, so this must be called on the main thread.
        statusEvents.value = true
    }

    /** Downloads the resolved videoUrl under fileName into the folder of the link's site. */
    fun startDownload(fileName: String) {
        // The category comes from sourceLink, or from fileName when no link is set, so a direct
        // download still gets a folder.
        val category = FileShareHelper.categoryOf(sourceLink.ifEmpty { fileName })
        // The directory is <downloadsRoot>/<category>, and the title is fileName without its last
        // extension: "facebook_17.mp4" gives "facebook_17", and a name with no dot stays whole.
        start(DownloadItem(videoUrl, java.io.File(FileShareHelper.downloadsRoot(context), category).path, fileName, fileName.substringBeforeLast('.'), imageUrl))
    }

    /** Downloads a featured online video (url) saved as title.mp4 in the Online folder. */
    fun startDownload(url: String, title: String) {
        // Also overwrites the shared videoUrl, so a later startDownload(fileName) fetches this
        // same URL unless a resolver replaces it.
        videoUrl = url
        // Every character other than a letter, digit, space, underscore, dot or hyphen becomes
        // "_", so "My clip: 1/2" gives "My clip_ 1_2". A blank result falls back to
        // video_<millis>.
        val safe = title.replace(Regex("[^A-Za-z0-9 _.-]"), "_").trim().ifEmpty { "video_" + System.currentTimeMillis() }
        // The .mp4 check ignores case, so "Clip.MP4" is kept as it is and "Clip" becomes
        // "Clip.mp4".
        val name = if (safe.lowercase(Locale.ROOT).endsWith(".mp4")) safe else "$safe.mp4"
        // The item's title is the raw title, while the file name is the cleaned one.
        start(DownloadItem(url, java.io.File(FileShareHelper.downloadsRoot(context), "Online").path, name, title, imageUrl))
    }

    private fun start(item: DownloadItem) {
        // The item is listed first; end later finds it in this list by downloadId.
        downloads.add(item)
        // kind 1: the repository shows the outcome, scans a finished file and drops the row
        val onEnd = VideoActionReference(3, this, DownloadRepository::class.java, "onDownloadEnd", "onDownloadEnd(Lapp/model/DownloadItem;IZ)V", 0, 1)
        // Told of each start or resume and each pause: the item's status, then a "Paused" note while it waits.
        val startOrPause = AdHolder(null, context, item, { paused: DownloadItem, _: Int, running: Boolean ->
            if (!running) paused.progressText.value = context.getString(R.string.download_paused)
        })
        val id = Downloader.download(item.url, item.directory, item.name, startOrPause, object : DownloadListener {
            override fun onProgress(currentBytes: Long, totalBytes: Long) {
                // With a known total, 52428800 of 104857600 bytes gives progress 50 and the text
                // "50.0 MB / 100.0 MB". The multiplication happens in Long before the division, so
                // large files do not overflow.
                if (totalBytes > 0) {
                    item.status.value = "0"
                    item.progress.value = (currentBytes * 100 / totalBytes).toInt()
                    // Locale.US keeps the decimal separator a dot whatever the device locale is.
                    item.progressText.value = String.format(Locale.US, "%.1f MB / %.1f MB", currentBytes / 1048576.0, totalBytes / 1048576.0)
                } else {
                    // With no total size, status becomes "-1" and only the bytes so far are shown,
                    // for example "3.5 MB"; progress keeps its last value.
                    item.status.value = "-1"
                    item.progressText.value = String.format(Locale.US, "%.1f MB", currentBytes / 1048576.0)
                }
            }

            override fun onDownloadComplete() = end(item, true, onEnd)

            override fun onError(message: String) = end(item, false, onEnd)
        })
        // The id returned by Downloader.download is stored as a string, because end matches rows
        // by it; startOrPause gets the same id through primary.
        item.downloadId = id.toString()
        startOrPause.primary = item.downloadId
    }

    private fun end(item: DownloadItem, success: Boolean, onEnd: VideoActionReference) {
        // Rows are matched by downloadId, not by identity. When the row is no longer listed,
        // nothing is updated or reported.
        val index = downloads.indexOfFirst { it.downloadId == item.downloadId }
        if (index == -1) return
        // Only success forces progress to 100. result is 0 for success and 1 for failure, and
        // onEnd receives the row's index in downloads.
        if (success) item.progress.value = 100
        item.result.value = if (success) 0 else 1
        onEnd.invoke(item, index, success)
    }
}
