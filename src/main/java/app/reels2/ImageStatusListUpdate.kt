/*
 * Redraws the saved reels screen from a document list: stores it in loadedVideos, hides the
 * loading view, then shows a two-column grid of image entries filtered by the activity title, or
 * the empty-state views.
 */
package app.reels2

import androidx.recyclerview.widget.GridLayoutManager
import app.util.AppHelpers


import com.example.statussavourreels.Activity.StatusSavour.Activity.SevenDaysStatusScreen
import com.example.statussavourreels.Activity.StatusSavour.models.ParcelableDocument
import com.example.statussavourreels.R

import bindings.SavedReelsBinding

import preview.MixedListAdapter

suspend fun ImageStatusListUpdate(
    fragment: SavedReelsFragment,
    videoList: ArrayList<ParcelableDocument>?,
    binding: SavedReelsBinding
) {
    // requireActivity below throws for a detached fragment, so the screen is left untouched then.
    if (!fragment.isAdded)
        return


    // A null list keeps and redraws the documents loaded earlier.
    if(videoList != null) {
        fragment.loadedVideos.clear()

        fragment.loadedVideos.run { removeAll(toSet()) }
        fragment.loadedVideos.addAll(videoList)
    }



    AppHelpers.gone(binding.loadingView)

    if(fragment.loadedVideos.isNotEmpty()) {
        AppHelpers.visible(binding.statusRecyclerView)
        AppHelpers.gone(binding.emptyScrollView)
        AppHelpers.gone(binding.emptyLayout)
        AppHelpers.gone(binding.emptyRecyclerView)

        fragment.displayList = ArrayList<ParcelableDocument?>()
        // Entries pass when type is image or uri is null, so a video with a null uri is kept.
        fragment.loadedVideos.forEach { video ->
            if (video.type != "image" && video.uri != null)
                return@forEach

            // A title equal to the localized all string keeps every passing entry; any other title
            // keeps only entries whose fileDate equals it.
            when((fragment.requireActivity() as SevenDaysStatusScreen).title) {
                AppHelpers.getString(fragment.requireActivity(), R.string.all) -> fragment.displayList.add(video)

                else -> if(video.fileDate == (fragment.requireActivity() as SevenDaysStatusScreen).title)
                    fragment.displayList.add(video)
            }


        }





        val gridLayoutManager = GridLayoutManager(fragment.requireActivity(), 2)

        binding.statusRecyclerView.apply {
            adapter = MixedListAdapter(
                fragment.requireActivity(),
                fragment.displayList,
                fragment::onItemClick
            )

            // Span sizes are set before the manager is attached to the list.
            gridLayoutManager.spanSizeLookup = DocumentViewTypeAdapter(fragment, 0)
            layoutManager = gridLayoutManager
        }
    }
    else {
        AppHelpers.gone(binding.statusRecyclerView)
        AppHelpers.visible(binding.emptyScrollView)
        AppHelpers.visible(binding.emptyRecyclerView)
        AppHelpers.visible(binding.emptyLayout)
        binding.emptyText.text = fragment.getString(R.string.no_status_found)
    }

}
