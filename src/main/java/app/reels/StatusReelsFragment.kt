package app.reels

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.example.statussavourreels.Activity.StatusSavour.Activity.StatusSaverActivity
import databinding.StatusReelsBinding
import kotlinx.coroutines.launch

class StatusReelsFragment : Fragment() {

    private val binding by com.bumptech.glide.d_2.B {
        StatusReelsBinding.inflate(layoutInflater)
    }

    private var items: ArrayList<Any> = arrayListOf()
    private val adapter by com.bumptech.glide.d_2.B {
        PagerStatusAdapter(
            items,
            this@StatusReelsFragment
        )
    }
    /**
     * This is the last pager position pushed by the activity's view model. It stays 0 until the
     * first update arrives.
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
            binding.viewPager.adapter = adapter
        }

        lifecycleScope.launch {
            binding.viewPager.setCurrentItem(count, false)
        }

        // Keep the selected position in sync with the activity's view model
        (requireActivity() as StatusSaverActivity)
            .viewModel?.liveData?.observe(this.viewLifecycleOwner) { position ->
                this.count = position
            }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // isAdded is checked because this callback may run after the fragment has been detached.
        com.bumptech.glide.e_2.N(2000L) {
            if (isAdded) com.bumptech.glide.e_2.w0(binding.selectAll)
        }
    }
}
