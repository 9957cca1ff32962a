package app.reels2

import androidx.recyclerview.widget.GridLayoutManager


import com.bumptech.glide.e_2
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
    // requireActivity below throws once the fragment is detached, so stop early.
    if (!fragment.isAdded)
        return


    // A null list keeps the previous loadedVideos and only redraws them.
    if(videoList != null) {
        fragment.loadedVideos.clear()

        fragment.loadedVideos.run { removeAll(toSet()) }
        fragment.loadedVideos.addAll(videoList)
    }



    // The loading view is hidden whichever branch follows.
    e_2.u0(binding.loadingView)

    if(fragment.loadedVideos.isNotEmpty()) {
        e_2.w0(binding.statusRecyclerView)
        e_2.u0(binding.emptyScrollView)
        e_2.u0(binding.emptyLayout)
        e_2.u0(binding.emptyRecyclerView)

        fragment.displayList = ArrayList<ParcelableDocument?>()
        // Only images pass, but entries with a null uri are kept whatever their type.
        fragment.loadedVideos.forEach { video ->
            if (video.type != "image" && video.uri != null)
                return@forEach

            // The "all" title shows every kept entry; any other title must equal fileDate.
            when((fragment.requireActivity() as SevenDaysStatusScreen).title) {
                e_2.K(fragment.requireActivity(), R.string.all) -> fragment.displayList.add(video)

                else -> if(video.fileDate == (fragment.requireActivity() as SevenDaysStatusScreen).title)
                    fragment.displayList.add(video)
            }


        }





        // Two columns; the span lookup sets how many each entry takes.
        val gridLayoutManager = GridLayoutManager(fragment.requireActivity(), 2)

        binding.statusRecyclerView.apply {
            adapter = MixedListAdapter(
                fragment.requireActivity(),
                fragment.displayList,
                fragment::onItemClick
            )

            gridLayoutManager.spanSizeLookup = DocumentViewTypeAdapter(fragment, 0)
            layoutManager = gridLayoutManager
        }
    }
    else {
        e_2.u0(binding.statusRecyclerView)
        e_2.w0(binding.emptyScrollView)
        e_2.w0(binding.emptyRecyclerView)
        e_2.w0(binding.emptyLayout)
        binding.emptyText.text = fragment.getString(R.string.no_status_found)
    }

}
