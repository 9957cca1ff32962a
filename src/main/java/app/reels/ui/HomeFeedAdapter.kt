package app.reels.ui

import android.app.Application
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.LanguageItemBinding
import app.model.AdItem
import com.example.statussavourreels.R
import downloader.Downloader
import kotlin.jvm.functions.Function3

/**
 * Rows of the running downloads (StoryViewHolder per AdItem). dataSource gets (item, position, success)
 * when a row's download ends.
 */
class HomeFeedAdapter(
    @JvmField val downloads: ArrayList<AdItem>,
    @JvmField val isDownloaded: Boolean = false,
    onDownloadResult: Function3<Any?, Any?, Any?, Any?>,
) : RecyclerView.Adapter<StoryViewHolder>() {
    @JvmField val dataSource: Function3<Any?, Any?, Any?, Any?> = onDownloadResult
    @JvmField var application: Application? = null
    @JvmField var onCancel: Function0<*>? = null
    @JvmField var onFeaturedClick: Function1<*, *>? = null

    /** The downloader screen's form: the rows are the app's running downloads. */
    constructor(
        application: Application,
        onDownloadResult: Function3<Any?, Any?, Any?, Any?>,
        onCancel: Function0<*>,
        onFeaturedClick: Function1<*, *>,
    ) : this((application as com.example.statussavourreels.Ads.App).getAppData().downloads, true, onDownloadResult) {
        this.application = application
        this.onCancel = onCancel
        this.onFeaturedClick = onFeaturedClick
    }

    init {
        // A new list's rows observe the running downloads again: a row's views come with its screen.
        downloads.forEach { it.observed = false }
    }

    override fun getItemCount(): Int = downloads.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoryViewHolder {
        if (application == null) application = parent.context.applicationContext as Application
        return StoryViewHolder(this, LanguageItemBinding.inflate(LayoutInflater.from(parent.context), parent))
    }

    override fun onBindViewHolder(holder: StoryViewHolder, position: Int) {
        val item = downloads[position]
        holder.bind(item, position)
        // Pause and resume go to the downloader, which reports them to the item through its AdHolder.
        val pauseLabel = { if (Downloader.isPaused(item.adId.toInt())) R.string.download_resume else R.string.download_pause }
        holder.binding.pauseButton.setText(pauseLabel())
        holder.binding.pauseButton.setOnClickListener {
            if (Downloader.isPaused(item.adId.toInt())) Downloader.resume(item.adId.toInt()) else Downloader.pause(item.adId.toInt())
            holder.binding.pauseButton.setText(pauseLabel())
        }
        holder.binding.cancelButton.setOnClickListener {
            Downloader.cancel(item.adId.toInt())
            val index = downloads.indexOf(item)
            downloads.removeAt(index)
            notifyItemRemoved(index)
            onCancel?.invoke()
        }
    }
}
