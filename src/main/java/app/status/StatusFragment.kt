/*
 * Shows the status list screen through one StatusBinding. When the media folder has a persisted
 * Uri grant, it shows the list and asks the activity's view model to load statuses. Otherwise it
 * shows an error area, featured videos and a button that starts the folder picker. It observes the
 * view model's statuses and whatsAppSelected data for its view's lifetime, and it releases the
 * players of visible featured items on pause and destroy. loadMedia runs the list update, scan and
 * copy coroutines on whatever dataList the filtering step stored.
 */
package app.status

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.SwitchLambda
import app.callbacks.LambdaObserverWrapper
import app.callbacks.MultiTaskCallback
import com.example.statussavourreels.Activity.StatusSavour.Activity.StatusSaverActivity
import com.example.statussavourreels.Ads.App
import com.example.statussavourreels.R
import databinding.StatusBinding
import app.dispatch.MultiActionFunction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listeners.StatusClickListener
import preview.ThumbnailListAdapter
import app.reels.ui.ActionCallback
import app.reels.ui.FeaturedVideoAdapter
import app.reels.ui.PlayerViewHolder
import app.status2.StatusUtils
import app.util.AppHelpers

class StatusFragment : Fragment() {

    /**
     * Assigned by loadMediaFiles before loadMedia reads it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataList: ArrayList<com.example.statussavourreels.Activity.StatusSavour.models.ParcelableDocument>

    /**
     * Lazily built once per fragment instance, so every onCreateView returns the same root view.
     */
    private val statusBinding: StatusBinding by lazy { FragmentLazyValue(this, 0)() as StatusBinding }
    val adapter: ThumbnailListAdapter by lazy { FragmentLazyValue(this, 2)() as ThumbnailListAdapter }

    /**
     * Registered in a property initializer, during construction, which meets the Activity Result
     * API rule that registration happens before the fragment is started.
     */
    @Suppress("UNCHECKED_CAST")
    val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            FragmentResultCallback(this, 0) as ActivityResultCallback<Map<String, Boolean>>
        )

    private var hasPermissionFromAdapter: Boolean = true

    @Suppress("UNCHECKED_CAST")
    val folderPickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            FragmentResultCallback(this, 1) as ActivityResultCallback<ActivityResult>
        )
    /**
     * Created only when onViewCreated decides to show featured videos.
     */
    val featuredAdapter: FeaturedVideoAdapter by lazy { FragmentLazyValue(this, 3)() as FeaturedVideoAdapter }

    /**
     * StatusUtils.getMediaUri must return non-null here, or the !! throws.
     */
    fun loadStatuses(savingPath: String) {
        getBinding().apply {

            val context = requireContext()
            val activity = requireActivity()
            val qPermissions = StatusUtils.hasPersistedUriPermission(activity, StatusUtils.getMediaUri(context)!!)

            // With the grant, the error and featured views are hidden, the list is shown, and the
            // view model loads statuses from the stored Uri for savingPath; the context must be a
            // StatusSaverActivity.
            if (qPermissions) {

                nonSavedLayout.setVisibility(View.GONE)
                errorImg.setVisibility(View.GONE)
                AppHelpers.gone(featuredRecyclerView)
                AppHelpers.gone(shimmerID)
                recyclerView.setVisibility(View.VISIBLE)

                AppHelpers.gone(scrollView)

                nonSavedLayout.setOnClickListener(
                    StatusClickListener(this, this@StatusFragment, context, savingPath, 1)
                )

                (context as StatusSaverActivity)
                    .viewModel
                    ?.loadStatuses(
                        requireActivity(),
                        StatusUtils.getMediaUri(context)!!,
                        savingPath
                    )

            } else {

                // Without the grant, the progress bar and list are hidden and the scroll area with
                // the error image and featured list is shown; tapping nonSavedLayout runs
                // FragmentClickListener action 1, which starts the folder picker.
                progressBar.setVisibility(View.GONE)
                recyclerView.setVisibility(View.GONE)
                AppHelpers.visible(scrollView)

                errorImg.setVisibility(View.VISIBLE)
                AppHelpers.visible(featuredRecyclerView)

                val intoStatus = nonSavedLayout

                intoStatus.setVisibility(View.VISIBLE)

                intoStatus.setOnClickListener(FragmentClickListener(this@StatusFragment, 1))
            }
        }
    }

    fun requireBinding(): StatusBinding = getBinding()

    fun getBinding(): StatusBinding {
        return statusBinding
    }

    /** A status tapped: the preview opens on it, after the unsaved-status interstitial (PreviewLauncher 0). */
    fun onItemClick(position: Int) {
        // The guard keeps requireActivity from throwing when the tap arrives after the fragment is
        // detached.
        if (!isAdded) return
        AppHelpers.showInterstitial(requireActivity(), "INTERSTITIAL_UNSAVED_STATUS", PreviewLauncher(this, position, 0), true)
    }

    /** A featured video tapped: the player streams it. */
    fun onFeaturedItemClick(video: com.example.statussavourreels.Activity.Reels.Models.FeaturedVideo) {
        if (!isAdded) return
        startActivity(
            Intent(requireContext(), com.example.statussavourreels.Activity.Reels.Activity.OfflinePlayerActivity::class.java)
                .putExtra("VIDEO_URL", video.url)
        )
    }

    private fun releasePlayers() {
        getBinding().apply {
            Log.d("TAG2", "releasing player from image fragment: ")
            // Returns early when the layout manager is not a LinearLayoutManager. With no items
            // both positions are -1, so the loop checks position -1 once, finds no holder and does
            // nothing.
            val manager = featuredRecyclerView.layoutManager as? LinearLayoutManager ?: return
            val startVisible = manager.findFirstVisibleItemPosition()
            val endVisible = manager.findLastVisibleItemPosition()

            // Only holders for visible positions are released; holders outside that range are left
            // as they are.
            for (i in startVisible..endVisible) {
                val holder = featuredRecyclerView.findViewHolderForAdapterPosition(i)
                if (holder is PlayerViewHolder) {
                    holder.releasePlayer()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return getBinding().root
    }

    override fun onDestroy() {
        super.onDestroy()
        releasePlayers()
    }

    override fun onPause() {
        super.onPause()
        releasePlayers()
    }

    override fun onResume() {
        super.onResume()
        try {
            // Any exception from the refresh is printed and swallowed.
            adapter.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Preloads under the same key that onItemClick later shows, so the interstitial can be
        // ready before a tap.
        AppHelpers.preloadInterstitial(
            requireActivity(),
            "INTERSTITIAL_UNSAVED_STATUS",
            SwitchLambda(0)
        )


        // Reading adapter here creates it through FragmentLazyValue action 2.
        getBinding().recyclerView.setAdapter(adapter)

        // Without arguments, btnView keeps its layout image and no observers are registered.
        arguments?.let {
            val position = it.getInt("position")
            // For example, position 0 sets btn_unselected, and 1 or any other value sets
            // btn_select.
            if (position == 0) {
                getBinding().btnView.setImageResource(R.drawable.btn_unselected)
            } else {
                getBinding().btnView.setImageResource(R.drawable.btn_select)
            }

            val activity = requireActivity() as StatusSaverActivity

            // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
            // and are added again for a new view.
            activity.viewModel?.statuses?.observe(
                viewLifecycleOwner,
                LambdaObserverWrapper(ActionCallback(activity, position, this, 1), 5)
            )

            activity.viewModel?.whatsAppSelected?.observe(
                viewLifecycleOwner,
                LambdaObserverWrapper(MultiTaskCallback(5, this, activity), 5)
            )
        }
        // featured videos are shown only without folder access and with a connection
        if (
            StatusUtils.hasPersistedUriPermission(requireActivity(), StatusUtils.getMediaUri(requireActivity())!!) ||
            !AppHelpers.isOnline(requireActivity())
        ) {
            // Hidden when the folder grant exists or the device is offline; getMediaUri must be
            // non-null here too.
            AppHelpers.gone(getBinding().featuredRecyclerView)

            return
        }

        AppHelpers.visible(getBinding().featuredRecyclerView)
        getBinding().featuredRecyclerView.adapter = featuredAdapter

        // Reads the ONLINE_FEATURED_VIDEO remote config value and passes MultiActionFunction(this,
        // 10) as its callback.
        AppHelpers.readRemoteConfig(
            requireActivity().application as App,
            "ONLINE_FEATURED_VIDEO",
            MultiActionFunction(this, 10)
        )
    }

    companion object {

        @Suppress("UNCHECKED_CAST")
        fun loadMedia(fragment: StatusFragment, mediaType: Int) {
            // All three jobs use the fragment's lifecycleScope rather than the view's, so they run
            // until the fragment itself is destroyed; this first one runs on Dispatchers.Main.
            fragment.lifecycleScope.launch(
                Dispatchers.Main,
                block = UpdateListStateJob(fragment, mediaType, null) as (suspend CoroutineScope.() -> Unit)
            )

            // The list is captured once, so a later reassignment of fragment.dataList does not
            // change what the scan and copy jobs receive.
            val dataList = fragment.dataList
            fragment.lifecycleScope.launch {
                scanMediaFiles(fragment, dataList)
            }

            fragment.lifecycleScope.launch(
                block = CopyStatusesJob(fragment, dataList, null) as (suspend CoroutineScope.() -> Unit)
            )
        }
    }
}
