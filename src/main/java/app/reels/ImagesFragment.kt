/*
 * Shows the saved tab's image statuses as a list and, when the device is online, a featured-video
 * list fed by a remote config value. showImages filters whatever statuses it is given into the
 * shared images list. The retry button and the item click then read that list. onViewCreated first
 * calls showImages with the parent StatusReelsFragment's items, then sets up the featured list.
 * The binding is inflated once, on first use, and reused. The featured adapter is built lazily,
 * only on the online path, and onDestroy releases the players of its visible holders.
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
import com.example.statussavourreels.Activity.StatusSavour.Activity.ShowImgInApp
import com.example.statussavourreels.Activity.StatusSavour.models.ParcelableDocument
import com.example.statussavourreels.Ads.App
import com.example.statussavourreels.R
import binding.ImagesBinding

class ImagesFragment : Fragment() {

    /**
     * Filled only by showImages, which empties it at the start of every call, so a list handed to
     * showImages must not be this same object.
     */
    @JvmField val images = arrayListOf<ParcelableDocument>()
    private val binding by lazy { ImagesBinding.inflate(layoutInflater) }
    @JvmField val imageAdapter = lazy {
        // Built on the first read of value, which happens only in onViewCreated's online branch;
        // offline, the featured list never gets this adapter.
        FeaturedScreenLambda(this, 1).invoke() as FeaturedVideoAdapter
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

            // With any other layout manager the cast gives null and no player is released.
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
        (parentFragment as? StatusReelsFragment)?.let { showImages(it.items) }
        // A copy is passed because showImages clears images before it reads its argument; passing
        // images itself would empty it first and always end on the placeholder.
        binding.retryButton.setOnClickListener { showImages(ArrayList(images)) }
        if (AppHelpers.isOnline(requireActivity())) {
            // This runs after the showImages call above, so when online the featured list is made
            // visible even if showImages had just hidden it for a non-empty image list.
            AppHelpers.visible(binding.featuredRecycler)
            binding.featuredRecycler.adapter = imageAdapter.value
            AppHelpers.readRemoteConfig(
                requireActivity().application as App,
                "ONLINE_FEATURED_VIDEO"
            ) { data ->
                app.dispatch.MultiActionFunction(this, 13).invoke(data)
            }
        } else AppHelpers.gone(binding.featuredRecycler)
    }

    /**
     * Rebuilds the list from statuses whose type is "image". The adapter is replaced only when the
     * images change: 5 different images rebuild it, the same 5 keep the old adapter.
     */
    fun showImages(allImages: ArrayList<ParcelableDocument>) {
        binding.run {
            images.clear()
            images.removeAll(images.toSet())
            // Keep only the image statuses
            allImages.forEachIndexed { _, document ->
                if (document.type == "image") images.add(document)
            }
            if (images.isNotEmpty()) {
                AppHelpers.visible(imagesRecycler)
                AppHelpers.gone(placeholderView)
                AppHelpers.gone(videosScrollView)
                AppHelpers.gone(featuredRecycler)
                // List equality compares size, then elements in order with equals. A missing or
                // non-MediaAdapter adapter gives null, which never equals the list, so the first
                // non-empty call always builds one. Example: images [a, b] against documents [a,
                // b] keeps the adapter; [b, a] rebuilds it.
                if (images != (imagesRecycler.adapter as? MediaAdapter)?.documents) {
                    lastCount = images.size
                    // The adapter gets its own copy, so clearing images on the next call changes
                    // neither the shown list nor the documents compared above.
                    imagesRecycler.adapter = MediaAdapter(requireActivity(),
                        arrayListOf<ParcelableDocument>().apply { addAll(images) }, ::onItemClick)
                }
            } else {
                // With no images the adapter is left as it is, so coming back to the same images
                // later reuses it.
                AppHelpers.gone(imagesRecycler)
                AppHelpers.visible(placeholderView)
                AppHelpers.visible(featuredRecycler)
                AppHelpers.visible(videosScrollView)
                emptyText.text = getString(R.string.status_no_images_yet)
            }
        }
    }

    private fun onItemClick(position: Int) {
        // requireContext throws once the fragment is detached, so a late tap just returns.
        if (!isAdded) return
        val intent =
            Intent(requireContext(), ShowImgInApp::class.java)
        // The whole list goes along with the tapped index, which points into it because the
        // adapter's list was copied from images in the same order.
        intent.putExtra(
            "image",
            arrayListOf<ParcelableDocument>().apply { addAll(images) })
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
