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
            var missingId = R.id.st_title_top
            // The do/while(false) lets any failed lookup break to the one throw below. missingId
            // is set before each lookup, so the message names the first absent view. Some views
            // are only checked and are not kept in the binding.
            do {
                if (ViewLookup.findChildById<TextView>(R.id.st_title_top, view) == null) break
                missingId = R.id.st_header
                val headerText = ViewLookup.findChildById<TextView>(R.id.st_header, view) ?: break
                missingId = R.id.st_sub
                if (ViewLookup.findChildById<TextView>(R.id.st_sub, view) == null) break
                missingId = R.id.featured_recycler
                val featuredRecyclerView = ViewLookup.findChildById<RecyclerView>(R.id.featured_recycler, view) ?: break
                missingId = R.id.btn_view
                val btnView = ViewLookup.findChildById<AppCompatImageView>(R.id.btn_view, view) ?: break
                missingId = R.id.st_icon
                if (ViewLookup.findChildById<AppCompatImageView>(R.id.st_icon, view) == null) break
                missingId = R.id.st_empty_state
                if (ViewLookup.findChildById<LinearLayout>(R.id.st_empty_state, view) == null) break
                missingId = R.id.st_progress
                val progressBar = ViewLookup.findChildById<ProgressBar>(R.id.st_progress, view) ?: break
                missingId = R.id.shimmer_id
                val shimmerID = ViewLookup.findChildById<ConstraintLayout>(R.id.shimmer_id, view) ?: break
                missingId = R.id.error_img
                val errorImg = ViewLookup.findChildById<LinearLayout>(R.id.error_img, view) ?: break
                missingId = R.id.premiumScroll
                val scrollView = ViewLookup.findChildById<NestedScrollView>(R.id.premiumScroll, view) ?: break
                missingId = R.id.status_layout
                val statusLayout = ViewLookup.findChildById<ConstraintLayout>(R.id.status_layout, view) ?: break
                missingId = R.id.status_recycler
                val recyclerView = ViewLookup.findChildById<RecyclerView>(R.id.status_recycler, view) ?: break
                missingId = R.id.empty_text
                val emptyText = ViewLookup.findChildById<TextView>(R.id.empty_text, view) ?: break
                missingId = R.id.non_saved_layout
                val nonSavedLayout = ViewLookup.findChildById<TextView>(R.id.non_saved_layout, view) ?: break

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
