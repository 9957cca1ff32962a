// The app's view binding of the seven-day status list: same views as the saved list, bound by StatusReelsAction.
package bindings;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds nothing to SavedReelsBinding; the status list gets its own type while sharing every view
 * field and alias.
 */
public final class StatusReelsBinding extends SavedReelsBinding {
    public StatusReelsBinding(ConstraintLayout root, RecyclerView featuredRecycler, LinearLayout contentLayout,
            ProgressBar progressBar, RecyclerView listRecycler, NestedScrollView scrollView, TextView actionText,
            TextView labelText) {
        // Arguments pass through in the same order, so the aliases point at the same views as in
        // the saved list.
        super(root, featuredRecycler, contentLayout, progressBar, listRecycler, scrollView, actionText, labelText);
    }
}
