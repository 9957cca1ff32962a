/*
 * Shows downloaded videos for the chosen category in one list and the category picker in another,
 * both in download_list. onViewCreated takes the shared DownloadRepository from the App and loads
 * the "All" videos into it. It then builds the video adapter around that list and the host's
 * featured items, and wires taps to onItemClicked and onFeaturedItemClick. Tapping a category
 * reloads the list from FileShareHelper and hands it to the adapter.
 */
package app.download

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.callbacks.LambdaObserverWrapper
import app.databinding.DownloadListBinding
import app.download2.ActionHandler
import app.files.FileShareHelper
import app.listeners.CategoryAdapter
import app.premium.ActionDispatcher
import app.reels.ui.VideoListAdapter
import app.util.AppHelpers
import app.video.DownloadRepository
import com.example.statussavourreels.Activity.Reels.Activity.DownloadActivity
import com.example.statussavourreels.Ads.App

/**
 * Fragment listing videos for the chosen category, with a category picker above them.
 */
class DownloadedVideosFragment : Fragment() {
    /**
     * Lazy, so it is inflated once on first access and then reused; later onCreateView calls
     * return the same root.
     */
    private val binding by lazy { DownloadListBinding.inflate(layoutInflater) }

    /**
     * Taken from App.getAppData, not created here; being lateinit, reading it before onViewCreated
     * throws.
     */
    lateinit var viewModel: DownloadRepository
    @JvmField var selectedCategory: String = "All"
    lateinit var videoAdapter: VideoListAdapter

    lateinit var loadingDialog: Dialog


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    /**
     * Built when the fragment is constructed, before any view exists; ActionHandler receives this
     * fragment and kind 9.
     */
    val itemActionHandler = ActionHandler(this, 9)


    override fun onResume() {
        super.onResume()
        viewModel.videos.isEmpty()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated runs before onResume, so viewModel is always set by the time onResume
        // reads videos.
        viewModel = (requireActivity().application as App).getAppData()

        loadingDialog = AppHelpers.loadingDialog(requireActivity())


        // Loaded before the adapter is built, because the adapter is handed this list; "All" is
        // the starting category.
        viewModel.videos = FileShareHelper.loadVideos(requireActivity(), selectedCategory)

        viewModel.videos.isEmpty()

        viewModel = (requireActivity().application as App).getAppData()

        // Tied to viewLifecycleOwner so the observers stop when the view is destroyed; index 0
        // handles result events, 1 status events.
        viewModel.resultEvents.observe(viewLifecycleOwner, LambdaObserverWrapper(DownloaderResultAction(this, 0), 4))
        viewModel.statusEvents.observe(viewLifecycleOwner, LambdaObserverWrapper(DownloaderResultAction(this, 1), 4))



        // The host must be a DownloadActivity, or this cast throws ClassCastException.
        videoAdapter = VideoListAdapter(
            requireActivity().application,
            (requireActivity() as DownloadActivity).itemsLazy.value,
            viewModel.videos,
            itemActionHandler,
            ActionDispatcher(1, this, DownloadedVideosFragment::class.java, "onFeaturedItemClick", "onFeaturedItemClick(Lcom/example/statussavourreels/Activity/Reels/Models/FeaturedVideo;)V", 0, 1)
        )


        binding.recyclerVideos.setAdapter(videoAdapter)
        // The featured list fills when ONLINE_FEATURED_VIDEO arrives, after the read above; its rows show then.
        AppHelpers.readRemoteConfig(requireActivity().application, "ONLINE_FEATURED_VIDEO") { videoAdapter.notifyDataSetChanged() }

        // "All" leads the list to match the default selectedCategory.
        val categoryList = arrayListOf(
            "All",
            "Facebook",
            "Tiktok",
            "Instagram",
            "Snapchat",
            "Snack Video",
            "Online",
        )


        // Category taps reach onItemClicked through the same ActionDispatcher form; its strings
        // must track that method's name and String parameter.
        val adapter = CategoryAdapter(requireContext(), categoryList, onItemClicked = ActionDispatcher(1, this, DownloadedVideosFragment::class.java, "onItemClicked", "onItemClicked(Ljava/lang/String;)V", 0, 2))

        binding.recyclerCategories.setAdapter(adapter)
    }

    /** A category tapped: the list shows that category's downloaded videos. */
    fun onItemClicked(category: String) {
        selectedCategory = category
        // A fresh list replaces the repository's, so tapping Tiktok loads only that category;
        // setLocalVideos then gives the adapter the new list.
        viewModel.videos = FileShareHelper.loadVideos(requireActivity(), category)
        videoAdapter.setLocalVideos(viewModel.videos)
    }

    /** A featured video tapped: the player streams it. */
    fun onFeaturedItemClick(video: com.example.statussavourreels.Activity.Reels.Models.FeaturedVideo) {
        // requireContext throws IllegalStateException if the fragment is detached; the url travels
        // as the VIDEO_URL extra.
        startActivity(android.content.Intent(requireContext(), com.example.statussavourreels.Activity.Reels.Activity.OfflinePlayerActivity::class.java).putExtra("VIDEO_URL", video.url))
    }


}
