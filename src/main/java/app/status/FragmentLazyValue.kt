package app.status

import android.util.Log
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.example.statussavourreels.Activity.StatusSavour.Activity.StatusSaverActivity
import com.example.statussavourreels.Ads.App
import com.example.statussavourreels.R
import databinding.StatusBinding
import preview.ThumbnailListAdapter
import app.reels.ui.FeaturedVideoAdapter
import app.status2.StorageConstants
import viewutil.ViewLookup

/**
 * Supplies the fragment's lazily built values, picked by action: 0 the view binding, 1 the pre-Q
 * refresh after a permission result, 2 the thumbnail adapter, any other value the featured video
 * adapter.
 */
internal class FragmentLazyValue(
    private val fragment: StatusFragment,
    private val action: Int
) : Function0<Any> {

    override fun invoke(): Any = when (action) {
        0 -> fragment.run {

            // Inflated without a parent and not attached; the fragment later returns this root
            // from onCreateView.
            val view = layoutInflater.inflate(R.layout.status, null, false)

            // id of the first required child view that could not be found
            var missingId = 2131361945
            // The do/while(false) lets any failed lookup break to the one throw below. missingId
            // is set before each lookup, so the message names the first absent view. Some views
            // are only checked and are not kept in the binding.
            do {
                if (ViewLookup.findChildById<TextView>(2131361945, view) == null) break
                missingId = 2131361946
                val headerText = ViewLookup.findChildById<TextView>(2131361946, view) ?: break
                missingId = 2131361947
                if (ViewLookup.findChildById<TextView>(2131361947, view) == null) break
                missingId = 2131362168
                val featuredRecyclerView = ViewLookup.findChildById<RecyclerView>(2131362168, view) ?: break
                missingId = 2131362240
                val btnView = ViewLookup.findChildById<AppCompatImageView>(2131362240, view) ?: break
                missingId = 2131362260
                if (ViewLookup.findChildById<AppCompatImageView>(2131362260, view) == null) break
                missingId = 2131362303
                if (ViewLookup.findChildById<LinearLayout>(2131362303, view) == null) break
                missingId = 2131362314
                val progressBar = ViewLookup.findChildById<ProgressBar>(2131362314, view) ?: break
                missingId = 2131362641
                val shimmerID = ViewLookup.findChildById<ConstraintLayout>(2131362641, view) ?: break
                missingId = 2131362653
                val errorImg = ViewLookup.findChildById<LinearLayout>(2131362653, view) ?: break
                missingId = 2131362719
                val scrollView = ViewLookup.findChildById<NestedScrollView>(2131362719, view) ?: break
                missingId = 2131362787
                val statusLayout = ViewLookup.findChildById<ConstraintLayout>(2131362787, view) ?: break
                missingId = 2131362788
                val recyclerView = ViewLookup.findChildById<RecyclerView>(2131362788, view) ?: break
                missingId = 2131362862
                val emptyText = ViewLookup.findChildById<TextView>(2131362862, view) ?: break
                missingId = 2131362877
                val nonSavedLayout = ViewLookup.findChildById<TextView>(2131362877, view) ?: break

                return@run StatusBinding(
                    view as ConstraintLayout,
                    headerText,
                    featuredRecyclerView,
                    btnView,
                    progressBar,
                    shimmerID,
                    errorImg,
                    scrollView,
                    statusLayout,
                    recyclerView,
                    emptyText,
                    nonSavedLayout
                )
            } while (false)

            // Reached only after a break; every successful path has already returned the binding.
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(missingId)
            )
        }
        
        // Yields Unit; it serves as the follow-up run after permission results are handled.
        1 -> fragment.run {

            // Only older versions refresh here, because on Q and later access comes from the
            // picked folder instead.
            if (StorageConstants.IS_PRE_Q) {
                (requireContext() as StatusSaverActivity)
                    .viewModel
                    ?.refresh()
                Log.d("TAG",
                    "permission granted result: ")
            }
        }
        
        2 -> fragment.run {

            // Item clicks are routed to the fragment's onItemClick.
            ThumbnailListAdapter(
                requireActivity(),
                (requireActivity().applicationContext as App),

                app.premium.ActionDispatcher(1, this, StatusFragment::class.java, "onItemClick", "onItemClick(I)V", 0, 0)
            )
        }
        
        else -> fragment.run {
            
            FeaturedVideoAdapter(
                requireActivity().application,

                ::onFeaturedItemClick
            )
        }
    }
}
