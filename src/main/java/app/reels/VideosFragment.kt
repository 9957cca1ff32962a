/*
 * Shows the saved tab's video statuses as a list and, when the device is online, a featured-video
 * list filled from the remote config value read under ONLINE_FEATURED_VIDEO. showVideos keeps only
 * the video statuses of the list it is given in the shared videos list. Tapping an item and the
 * retry button both work from that list. onViewCreated first calls showVideos with the parent
 * StatusReelsFragment's items, then sets up the featured list. onDestroy releases the players of
 * the featured holders on screen.
 */
package app.reels

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.reels.ui.FeaturedVideoAdapter
import app.reels.ui.PlayerViewHolder
import app.util.AppHelpers
import preview.MediaAdapter
import com.example.statussavourreels.Activity.StatusSavour.Activity.ShowVideoInApp
import com.example.statussavourreels.Activity.StatusSavour.models.ParcelableDocument
import com.example.statussavourreels.Ads.App
import com.example.statussavourreels.R
import binding.VideosBinding

class VideosFragment : Fragment() {
    private val binding by lazy { VideosBinding.inflate(layoutInflater) }
    /**
     * Cleared and refilled by every showVideos call; its order is the order of the statuses passed
     * in, minus the non-video ones.
     */
    @JvmField val videos = arrayListOf<ParcelableDocument>()
    @JvmField val videoAdapter = lazy {
        // Created on first access of value, which only the online branch of onViewCreated does.
        ReelsScreenLambda(this, 1).invoke() as FeaturedVideoAdapter
    }
    private var lastCount = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.run {
            Log.d("TAG2", "releasing player from saved video fragment: ")

            val linearLayoutManager = featuredRecycler.layoutManager as? LinearLayoutManager

            linearLayoutManager?.run {
                (findFirstVisibleItemPosition()..findLastVisibleItemPosition()).forEach {
                    val viewHolder = featuredRecycler.findViewHolderForAdapterPosition(it)
                    if (viewHolder is PlayerViewHolder) {
                        viewHolder.releasePlayer() // Release the player in each view holder
                    }
                }
            }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The saved tab's statuses, when they arrived before this page was shown.
        (parentFragment as? StatusReelsFragment)?.let { showVideos(it.items) }
        binding.run {

            if (AppHelpers.isOnline(requireActivity())) {
                AppHelpers.visible(binding.featuredRecycler)
                binding.featuredRecycler.adapter = videoAdapter.value
                // Inside binding.run, a bare this would be the binding, so the fragment is named
                // explicitly for MultiActionFunction with code 14.
                AppHelpers.readRemoteConfig(
                    requireActivity().application as App,
                    "ONLINE_FEATURED_VIDEO"
                ) { data ->
                    app.dispatch.MultiActionFunction(this@VideosFragment, 14).invoke(data)
                }
            } else AppHelpers.gone(binding.featuredRecycler)

            // A copy is needed because showVideos clears videos before iterating its argument;
            // passing videos itself would leave nothing to show.
            retryButton.setOnClickListener { showVideos(ArrayList(videos)) }
        }

    }

    /**
     * Rebuilds the list from statuses whose type is "video". The adapter is replaced only when the
     * videos change: 3 different videos rebuild it, the same 3 keep the old adapter.
     */
    fun showVideos(allVideos: ArrayList<ParcelableDocument>) {
        binding.run {
            videos.clear()
            videos.removeAll(videos.toSet())
            // Keep only the video statuses
            allVideos.forEachIndexed { _, document ->
                if (document.type == "video") videos.add(document)
            }
            if (videos.isNotEmpty()) {
                AppHelpers.visible(videosRecycler)
                AppHelpers.gone(placeholderView)
                AppHelpers.gone(videosScrollView)
                AppHelpers.gone(featuredRecycler)
                // Any missing adapter compares as null and never matches, so the first non-empty
                // call builds one; a call with equal elements in the same order, for example [v1,
                // v2, v3] again, keeps the existing adapter.
                if (videos != (videosRecycler.adapter as? MediaAdapter)?.documents) {
                    lastCount = videos.size
                    // Passing a copy keeps the adapter's documents apart from videos, which the
                    // next call clears.
                    videosRecycler.adapter = MediaAdapter(requireActivity(),
                        arrayListOf<ParcelableDocument>().apply { addAll(videos) }, ::onItemClick)
                }
            } else {
                // With no videos the adapter is left as it is, so coming back to the same videos
                // later reuses it.
                AppHelpers.gone(videosRecycler)
                // The placeholder, featured list and scroll view are all shown here, even when
                // offline hid the featured list earlier.
                AppHelpers.visible(placeholderView)
                AppHelpers.visible(featuredRecycler)
                AppHelpers.visible(videosScrollView)
                emptyText.text = getString(R.string.status_no_images_yet)
            }
        }
    }

    private fun onItemClick(position: Int) {
        // Without this guard, requireContext would throw for a tap that arrives after detaching.
        if (!isAdded) return
        val intent =
            Intent(requireContext(), ShowVideoInApp::class.java)
        // The tapped position indexes this list, which has the same order as the copy the adapter
        // was built from.
        intent.putExtra(
            "video",
            arrayListOf<ParcelableDocument>().apply { addAll(videos) })
        intent.putExtra("position", position)
        startActivity(intent)
    }
    /** A featured video tapped: the player streams it. */
    fun onFeaturedItemClick(video: com.example.statussavourreels.Activity.Reels.Models.FeaturedVideo) {
        if (!isAdded) return
        startActivity(
            Intent(requireContext(), com.example.statussavourreels.Activity.Reels.Activity.OfflinePlayerActivity::class.java)
                .putExtra("VIDEO_URL", video.url)
        )
    }
}
