/*
 * Holds the status list screen's views and exposes several of them under a second name, so code
 * written against either set of names reaches the same objects. The constructor takes twelve
 * views, assigns the aliases from them and finds four empty-state views in root by id; those four
 * are null if the layout lacks their ids. Because aliases share objects, a visibility change made
 * through errorImg is also seen through permissionContainer.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.example.statussavourreels.R;

/**
 * Views of the status list layout (`status`), built by FragmentLazyValue case 0. The permission
 * state's names (read on Android 10) are the same views under the names that code uses.
 */
public final class StatusBinding {
    public final ConstraintLayout root;
    public final TextView headerText;
    public final RecyclerView featuredRecyclerView;
    public final AppCompatImageView btnView;
    public final ProgressBar progressBar;
    public final ConstraintLayout shimmerID;
    public final LinearLayout errorImg;
    public final NestedScrollView scrollView;
    public final ConstraintLayout statusLayout;
    public final RecyclerView recyclerView;
    public final TextView emptyText;
    public final TextView nonSavedLayout;
    // Android 10 permission state: the error block, the list block, the featured list, its text and button.
    public final LinearLayout permissionContainer;
    public final ConstraintLayout statusContainer;
    public final RecyclerView featuredRecycler;
    public final TextView stHeader;
    public final TextView tvAllow;
    // List states (UpdateListStateJob): the list, its progress, placeholder, empty block, its texts and its icon.
    public final RecyclerView resultsView;
    public final ProgressBar progressView;
    public final ConstraintLayout placeholderView;
    public final TextView emptyTextView;
    public final LinearLayout emptyStateLayout;
    public final TextView titleText;
    public final TextView messageText;
    public final View stIcon;

    /**
     * Order matters because several parameters share a type (three TextViews, two RecyclerViews,
     * two ConstraintLayouts besides root); a swap compiles but mixes up the views.
     */
    public StatusBinding(ConstraintLayout root, TextView headerText, RecyclerView featuredRecyclerView,
            AppCompatImageView btnView, ProgressBar progressBar, ConstraintLayout shimmerID, LinearLayout errorImg,
            NestedScrollView scrollView, ConstraintLayout statusLayout, RecyclerView recyclerView, TextView emptyText,
            TextView nonSavedLayout) {
        this.root = root;
        this.headerText = headerText;
        this.featuredRecyclerView = featuredRecyclerView;
        this.btnView = btnView;
        this.progressBar = progressBar;
        this.shimmerID = shimmerID;
        this.errorImg = errorImg;
        this.scrollView = scrollView;
        this.statusLayout = statusLayout;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.nonSavedLayout = nonSavedLayout;
        // Aliases: permissionContainer is errorImg, statusContainer is statusLayout,
        // featuredRecycler is featuredRecyclerView, stHeader is headerText and tvAllow is
        // nonSavedLayout.
        this.permissionContainer = errorImg;
        this.statusContainer = statusLayout;
        this.featuredRecycler = featuredRecyclerView;
        this.stHeader = headerText;
        this.tvAllow = nonSavedLayout;
        // resultsView, progressView, placeholderView and emptyTextView are recyclerView,
        // progressBar, shimmerID and emptyText.
        this.resultsView = recyclerView;
        this.progressView = progressBar;
        this.placeholderView = shimmerID;
        this.emptyTextView = emptyText;
        // Looked up in root rather than passed in, so they are found only when root's layout has
        // these ids; stIcon is typed View, so any kind of view fits.
        this.emptyStateLayout = root.findViewById(R.id.st_empty_state);
        this.titleText = root.findViewById(R.id.st_title_top);
        this.messageText = root.findViewById(R.id.st_sub);
        this.stIcon = root.findViewById(R.id.st_icon);
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
