/*
 * Adapter that shows the download rows first and the featured videos after them. Positions below
 * downloads.size bind a StoryViewHolder from downloads. Later positions bind a VideoItemHolder
 * from featured, offset by the download count. The secondary constructor uses the App's shared
 * download list, so cancelling a row removes the item from that shared list. The primary
 * constructor leaves application to be taken from the first parent's context.
 */
package app.reels.ui

import android.app.Application
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ads.holder.AdHolder
import app.binding.ItemDownloadBinding
import app.dispatch.ProviderDispatch
import app.model.DownloadItem
import com.bumptech.glide.Glide
import com.example.statussavourreels.Activity.Reels.Models.FeaturedVideo
import com.example.statussavourreels.R
import downloader.Downloader
import kotlin.jvm.functions.Function3

/**
 * Rows of the running downloads (StoryViewHolder per DownloadItem), then the featured online videos (VideoItemHolder).
 * dataSource gets (item, position, success) when a row's download ends.
 */
class HomeFeedAdapter(
    @JvmField val downloads: ArrayList<DownloadItem>,
    @JvmField val isDownloaded: Boolean = false,
    onDownloadResult: Function3<Any?, Any?, Any?, Any?>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField val dataSource: Function3<Any?, Any?, Any?, Any?> = onDownloadResult
    @JvmField var application: Application? = null
    @JvmField var onCancel: Function0<*>? = null
    @JvmField var onFeaturedClick: Function1<Any?, *>? = null

    /** The downloader screen's form: the rows are the app's running downloads. */
    constructor(
        application: Application,
        onDownloadResult: Function3<Any?, Any?, Any?, Any?>,
        onCancel: Function0<*>,
        onFeaturedClick: Function1<Any?, *>,
    ) : this((application as com.example.statussavourreels.Ads.App).getAppData().downloads, true, onDownloadResult) {
        this.application = application
        this.onCancel = onCancel
        this.onFeaturedClick = onFeaturedClick
    }

    init {
        // A new list's rows observe the running downloads again: a row's views come with its screen.
        downloads.forEach { it.observed = false }
    }

    /** Filled when ONLINE_FEATURED_VIDEO arrives; the screen's refresh shows the rows. */
    @Suppress("UNCHECKED_CAST")
    private val featured by lazy { ProviderDispatch(this, 7).invoke() as ArrayList<FeaturedVideo> }

    /**
     * First use reads featured, which runs ProviderDispatch kind 7. For example, 2 downloads and 3
     * featured videos give 5 rows.
     */
    override fun getItemCount(): Int = downloads.size + featured.size

    /**
     * Type 1 marks a featured row. With 2 downloads, position 2 is type 1, the first featured
     * video.
     */
    override fun getItemViewType(position: Int): Int = if (position < downloads.size) StoryViewHolder.VIEW_TYPE else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Fills application when the primary constructor left it null. The featured rows' Glide
        // calls need it.
        if (application == null) application = parent.context.applicationContext as Application
        if (viewType == 1) return VideoItemHolder(this, AdHolder.inflate(LayoutInflater.from(parent.context), parent))
        return StoryViewHolder(this, ItemDownloadBinding.inflate(LayoutInflater.from(parent.context), parent))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Featured rows index featured by position minus downloads.size. For example, position 3
        // with 2 downloads shows featured[1].
        if (holder is VideoItemHolder) {
            // The row's views in AdHolder.inflate's order: root, thumbnail, name, size.
            val video = featured[position - downloads.size]
            (holder.binding.tertiary as TextView).text = video.name
            (holder.binding.extra as TextView).text = video.size
            Glide.with(application!!).load(video.url).placeholder(R.drawable.place_holder).into(holder.binding.secondary as ImageView)
            // With the primary constructor and no onFeaturedClick set, a tap on a featured row
            // does nothing.
            holder.itemView.setOnClickListener { onFeaturedClick?.invoke(video) }
            return
        }
        holder as StoryViewHolder
        val item = downloads[position]
        holder.bind(item, position)
        // Pause and resume go to the downloader, which reports them to the item through its AdHolder.
        val pauseLabel = { if (Downloader.isPaused(item.downloadId.toInt())) R.string.download_resume else R.string.download_pause }
        // The label comes from the downloader's state, read at bind time and again after each tap,
        // so it reads resume while paused and pause otherwise.
        holder.binding.pauseButton.setText(pauseLabel())
        holder.binding.pauseButton.setOnClickListener {
            // Toggles based on the downloader's current state rather than a stored flag, so a
            // pause made elsewhere is taken into account.
            if (Downloader.isPaused(item.downloadId.toInt())) Downloader.resume(item.downloadId.toInt()) else Downloader.pause(item.downloadId.toInt())
            holder.binding.pauseButton.setText(pauseLabel())
        }
        holder.binding.cancelButton.setOnClickListener {
            Downloader.cancel(item.downloadId.toInt())
            // The index is looked up when the tap happens rather than taken from position, because
            // earlier removals shift the rows.
            val index = downloads.indexOf(item)
            downloads.removeAt(index)
            notifyItemRemoved(index)
            // Runs after the row is removed and the adapter is notified, so onCancel sees the
            // shorter list.
            onCancel?.invoke()
        }
    }
}
