// The app's view binding of the seven-day saved list: the views FragmentAction binds and ImageStatusListUpdate uses.
package bindings;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Not final, because bindings.StatusReelsBinding extends it and reuses every view field and alias.
 */
public class SavedReelsBinding {
    public final ConstraintLayout root;
    /** Featured videos, shown with the empty state. */
    public final RecyclerView featuredRecycler;
    public final LinearLayout contentLayout;
    public final ProgressBar progressBar;
    public final RecyclerView listRecycler;
    public final NestedScrollView scrollView;
    public final TextView actionText;
    public final TextView labelText;
    // The same views under the names the list update uses.
    public final ProgressBar loadingView;
    public final RecyclerView statusRecyclerView;
    public final NestedScrollView emptyScrollView;
    public final LinearLayout emptyLayout;
    public final RecyclerView emptyRecyclerView;
    public final TextView emptyText;

    /**
     * Views are taken in this order. Swapping two of the same type, such as the two RecyclerViews
     * or the two TextViews, still compiles but mislabels them.
     */
    public SavedReelsBinding(ConstraintLayout root, RecyclerView featuredRecycler, LinearLayout contentLayout,
            ProgressBar progressBar, RecyclerView listRecycler, NestedScrollView scrollView, TextView actionText,
            TextView labelText) {
        this.root = root;
        this.featuredRecycler = featuredRecycler;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.listRecycler = listRecycler;
        this.scrollView = scrollView;
        this.actionText = actionText;
        this.labelText = labelText;
        // Each alias gets the same object as its original field, so a change made through either
        // name affects a single view.
        this.loadingView = progressBar;
        this.statusRecyclerView = listRecycler;
        this.emptyScrollView = scrollView;
        this.emptyLayout = contentLayout;
        // emptyRecyclerView is featuredRecycler, which fits featured videos showing with the empty
        // state.
        this.emptyRecyclerView = featuredRecycler;
        // emptyText is labelText; actionText has no alias.
        this.emptyText = labelText;
    }
}
