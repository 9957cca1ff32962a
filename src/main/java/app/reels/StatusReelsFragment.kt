package app.reels

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.example.statussavourreels.Activity.StatusSavour.Activity.StatusSaverActivity
import binding.StatusReelsBinding
import kotlinx.coroutines.launch
import app.callbacks.PageChangeRouter
import com.example.statussavourreels.Activity.StatusSavour.models.ParcelableDocument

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
     * This is the pager page when the fragment was last paused. It stays 0 until the first
     * pause.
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

        // The saved statuses (Download/status) from the activity's view model
        (requireActivity() as StatusSaverActivity)
            .viewModel?.publishedDocuments?.observe(this.viewLifecycleOwner) { saved ->
                this.items = saved
                // The shown page lists the new saved statuses.
                PageChangeRouter(this, 2).onPageSelected(binding.viewPager.currentItem)
            }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pager adapter, page router and the images / videos tabs.
        MainScreenLambda(this, 0).invoke()

        // isAdded is checked because this callback may run after the fragment has been detached.
        com.bumptech.glide.e_2.N(2000L) {
            if (isAdded) com.bumptech.glide.e_2.w0(binding.selectAll)
        }
    }

    override fun onPause() {
        super.onPause()
        count = binding.viewPager.currentItem
    }
}
