/*
 * Builds the values behind StatusFragment's lazy properties and callbacks, chosen by action.
 * Action 0 inflates R.layout.status and binds it into a StatusBinding. Action 1 refreshes the
 * activity's view model. Action 2 builds the ThumbnailListAdapter, handing it an ActionDispatcher
 * that names StatusFragment.onItemClick. Any other value builds the FeaturedVideoAdapter.
 * StatusFragment invokes actions 0, 2 and 3, and FragmentResultCallback passes action 1 to
 * StatusUtils.handlePermissionResults.
 */
package app.status

import android.util.Log
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.example.statussavourreels.Activity.StatusSavour.Activity.StatusSaverActivity
import com.example.statussavourreels.Ads.App
import com.example.statussavourreels.R
import databinding.StatusBinding
import preview.ThumbnailListAdapter
import app.reels.ui.FeaturedVideoAdapter
import app.status2.StorageConstants

internal class FragmentLazyValue(
    private val fragment: StatusFragment,
    private val action: Int
) : Function0<Any> {

    override fun invoke(): Any = when (action) {
        0 -> fragment.run {

            // Inflated with no parent and without attaching; StatusFragment returns this root from
            // onCreateView, and the fragment container attaches it there.
            val view = layoutInflater.inflate(R.layout.status, null, false)

            // id of the first required child view that could not be found
            var missingId = R.id.st_title_top
            // The do/while(false) runs once and exists only so that break can jump out. Each
            // lookup first sets missingId, so the exception below names the first absent view. For
            // example, if st_title_top and st_header exist but st_sub does not, the break leaves
            // missingId at R.id.st_sub.
            do {
                // st_title_top, st_sub, st_icon and st_empty_state are only checked for presence
                // and are not passed into StatusBinding.
                if (ViewBindings.findChildViewById<TextView>(view, R.id.st_title_top) == null) break
                missingId = R.id.st_header
                val headerText = ViewBindings.findChildViewById<TextView>(view, R.id.st_header) ?: break
                missingId = R.id.st_sub
                if (ViewBindings.findChildViewById<TextView>(view, R.id.st_sub) == null) break
                missingId = R.id.featured_recycler
                val featuredRecyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.featured_recycler) ?: break
                missingId = R.id.btn_view
                val btnView = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.btn_view) ?: break
                missingId = R.id.st_icon
                if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.st_icon) == null) break
                missingId = R.id.st_empty_state
                if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.st_empty_state) == null) break
                missingId = R.id.st_progress
                val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.st_progress) ?: break
                missingId = R.id.shimmer_id
                val shimmerID = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.shimmer_id) ?: break
                missingId = R.id.error_img
                val errorImg = ViewBindings.findChildViewById<LinearLayout>(view, R.id.error_img) ?: break
                missingId = R.id.premiumScroll
                val scrollView = ViewBindings.findChildViewById<NestedScrollView>(view, R.id.premiumScroll) ?: break
                missingId = R.id.status_layout
                val statusLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.status_layout) ?: break
                missingId = R.id.status_recycler
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.status_recycler) ?: break
                missingId = R.id.empty_text
                val emptyText = ViewBindings.findChildViewById<TextView>(view, R.id.empty_text) ?: break
                missingId = R.id.non_saved_layout
                val nonSavedLayout = ViewBindings.findChildViewById<TextView>(view, R.id.non_saved_layout) ?: break

                // The layout's root must be a ConstraintLayout, or this cast throws
                // ClassCastException.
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

            // Reached only through a break, that is, when some required child view was not found.
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(missingId)
            )
        }
        
        // When StorageConstants.IS_PRE_Q is false nothing happens and the branch yields Unit.
        // Otherwise the context must be a StatusSaverActivity, and a null viewModel skips the
        // refresh.
        1 -> fragment.run {

            if (StorageConstants.IS_PRE_Q) {
                (requireContext() as StatusSaverActivity)
                    .viewModel
                    ?.refresh()
                Log.d("TAG",
                    "permission granted result: ")
            }
        }
        
        2 -> fragment.run {

            // Both arguments use requireActivity, so the fragment must be attached when adapter is
            // first read; StatusFragment first reads it in onViewCreated or onResume.
            ThumbnailListAdapter(
                requireActivity(),
                (requireActivity().applicationContext as App),

                app.premium.ActionDispatcher(1, this, StatusFragment::class.java, "onItemClick", "onItemClick(I)V", 0, 0)
            )
        }
        
        else -> fragment.run {
            
            // Taps on featured items reach the fragment through the bound onFeaturedItemClick
            // reference.
            FeaturedVideoAdapter(
                requireActivity().application,

                ::onFeaturedItemClick
            )
        }
    }
}
