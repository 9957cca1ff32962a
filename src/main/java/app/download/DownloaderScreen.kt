/*
 * Shows the download list in a fragment whose binding, adapter and main-thread handler are each
 * created lazily on first use. The repository is taken from the application in onCreateView, and
 * the adapter is attached in onViewCreated. Every onResume refreshes the list and schedules a
 * follow-up task on the main thread one second later.
 */
package app.download

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.DownloaderScreenBinding
import app.reels.ui.HomeFeedAdapter
import app.task.DispatchRunnable
import app.util.AppHelpers
import app.video.DownloadRepository
import com.example.statussavourreels.Ads.App

class DownloaderScreen : Fragment() {
    /**
     * Inflated on first access with the fragment's own inflater and then kept, so every read
     * returns the same binding and root view.
     */
    private val binding by lazy {
        DownloaderScreenBinding.inflate(layoutInflater)
    }
    /**
     * Set in onCreateView from the application's shared data; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: DownloadRepository

    lateinit var loadingDialog: Dialog

    /**
     * Bound to the main looper, so tasks posted by refreshList run on the UI thread.
     */
    val handler by lazy { Handler(Looper.getMainLooper()) }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel = (requireActivity().application as App).getAppData()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        refreshList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadingDialog = AppHelpers.loadingDialog(requireActivity())

        with(binding) {
            recyclerDownloads.setAdapter(adapter)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Built once from the factory with this fragment and 1, then cast to HomeFeedAdapter; the cast
     * throws if the factory returns another type.
     */
    private val adapter by lazy { DownloaderViewFactory(this, 1).invoke() as HomeFeedAdapter }

    fun refreshList() {
        try {
            // Returns early once the host activity is destroyed; requireActivity throws if the
            // fragment is detached, and the outer catch absorbs that.
            if (requireActivity().isDestroyed) return

            val isEmpty = (requireActivity().applicationContext as App).getAppData().downloads.isEmpty()
            try {
                if (!isEmpty) {

                    adapter.notifyDataSetChanged()
                } else {
                    adapter.notifyDataSetChanged()
                }

                // Each call posts one more task to the main handler with a one-second delay.
                handler.postDelayed(DispatchRunnable(this, 18), 1000)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /** A featured video tapped: the player streams it. */
    fun onFeaturedItemClick(video: com.example.statussavourreels.Activity.Reels.Models.FeaturedVideo) {
        // Passes the item's url under the VIDEO_URL extra key.
        startActivity(android.content.Intent(requireContext(), com.example.statussavourreels.Activity.Reels.Activity.OfflinePlayerActivity::class.java).putExtra("VIDEO_URL", video.url))
    }

}
