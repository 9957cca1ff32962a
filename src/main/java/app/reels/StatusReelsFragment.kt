package app.reels

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.example.statussavourreels.Activity.StatusSavour.Activity.StatusSaverActivity
import binding.StatusReelsBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.dispatch.MultiActionFunction
import app.util.AppHelpers
import com.example.statussavourreels.Activity.StatusSavour.models.ParcelableDocument

@Suppress("UNCHECKED_CAST")
class StatusReelsFragment : Fragment() {

    val binding by lazy {
        StatusReelsBinding.inflate(layoutInflater)
    }

    @JvmField var items: ArrayList<ParcelableDocument> = arrayListOf()
    @JvmField val adapter = lazy {
        ReelsPagerAdapter(
            this@StatusReelsFragment
        )
    }
    /**
     * The pager page applied on each resume. Nothing changes it, so the tab comes back on its
     * first page.
     */
    private var count = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The adapter is attached before the saved position is applied, so setCurrentItem has
        // pages to land on. Jumping without animation hides the restore.
        lifecycleScope.launch {
            if (binding.viewPager.adapter == null) binding.viewPager.adapter = adapter.value
        }

        lifecycleScope.launch {
            binding.viewPager.setCurrentItem(count, false)
        }

        // Keep the saved statuses (Download/status) in sync with the activity's view model; the
        // observer of an earlier resume is dropped first.
        (requireActivity() as StatusSaverActivity).viewModel?.documentsLiveData?.removeObservers(viewLifecycleOwner)
        (requireActivity() as StatusSaverActivity)
            .viewModel?.documentsLiveData?.observe(this.viewLifecycleOwner) { position ->
                MultiActionFunction(this, 12).invoke(position)
            }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pager adapter, page router and the images / videos tabs.
        MainScreenLambda(this, 0).invoke()
        // The saved tab's native ad and the saved-file interstitial's preload
        lifecycleScope.launch(block = NativeAdCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
        lifecycleScope.launch(block = InterstitialSaveCoroutine(this, null) as suspend CoroutineScope.() -> Unit)

        // isAdded is checked because this callback may run after the fragment has been detached.
        AppHelpers.runDelayed(2000L) {
            if (isAdded) AppHelpers.visible(binding.selectAll)
        }
    }
}
