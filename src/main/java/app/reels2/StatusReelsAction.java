/*
 * Holds three jobs for a StatusReelsFragment, selected by the action code, in the same pattern as
 * the saved-reels counterpart. Code 1 inflates the seven_days_status layout into a
 * StatusReelsBinding, checking each required child before building it. Code 2 makes the
 * FeaturedVideoAdapter whose clicks are dispatched to the fragment's onFeaturedItemClick. The
 * fragment constructor hands both to LazyKt.lazy, so their results are cached on the fragment.
 * Code 0 runs with a 500 ms delay from onViewCreated: when online it shows the featured recycler
 * and starts FeaturedVideoRefresh on the IO dispatcher, and otherwise it hides the recycler.
 */
package app.reels2;

import android.app.Application;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.premium.ActionDispatcher;
import app.reels.ui.FeaturedVideoAdapter;
import app.util.AppHelpers;

import bindings.StatusReelsBinding;

import kotlin.jvm.internal.Intrinsics;


import kotlin.jvm.functions.Function0;

import kotlin.Unit;


import com.example.statussavourreels.R;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class StatusReelsAction implements Function0<Object> {
    public final StatusReelsFragment statusReelsFragment;
    /**
     * 0 prepares the featured row, 1 builds the binding, and any other value builds the adapter.
     * invoke returns Unit, the binding or the adapter accordingly, so callers cast the result.
     */
    public final int action;

    public StatusReelsAction(StatusReelsFragment statusReelsFragment, int action) {
        this.action = action;
        this.statusReelsFragment = statusReelsFragment;
    }

    // Override invoke method from Function0
    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                // Throws IllegalStateException if the delayed job fires after the fragment was
                // detached from its activity.
                FragmentActivity activity = this.statusReelsFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                // Featured content is set up and loaded only when AppHelpers.isOnline(activity) holds. Otherwise
                // the recycler only goes through AppHelpers.gone.
                if (AppHelpers.isOnline(activity)) {
                    StatusReelsBinding statusReelsBinding = this.statusReelsFragment.getBinding();
                    AppHelpers.visible(statusReelsBinding.featuredRecycler);
                    // Getting the adapter here may be its first access, which runs action 2 to
                    // create it.
                    statusReelsBinding.featuredRecycler.setAdapter((FeaturedVideoAdapter) this.statusReelsFragment.adapter.getValue());
                    // Launched on the IO dispatcher in the fragment's lifecycleScope, so the
                    // refresh outlives a destroyed view but is cancelled with the fragment itself.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.statusReelsFragment), Dispatchers.getIO(), CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> FeaturedVideoRefreshKt.FeaturedVideoRefresh(this.statusReelsFragment, (kotlin.coroutines.Continuation) continuation));
                } else {
                    RecyclerView recyclerView = this.statusReelsFragment.getBinding().featuredRecycler;
                    AppHelpers.gone(recyclerView);
                }
                return Unit.INSTANCE;
            case 1:
                // No parent is passed and nothing is attached; the fragment hands this root to the
                // system from onCreateView.
                View view = this.statusReelsFragment.getLayoutInflater().inflate(R.layout.seven_days_status, null, false);
                // Before each lookup, missingId is set to the ID about to be checked, so when a
                // lookup returns null it still names that view. If every lookup succeeds, it is
                // never read.
                int missingId = R.id.st_title_top;
                // Views that are checked here but not kept in the binding must still exist, or the
                // build fails just as it does for the kept ones.
                if ((TextView) ViewBindings.findChildViewById(view, R.id.st_title_top) != null) {
                    missingId = R.id.st_header;
                    if ((TextView) ViewBindings.findChildViewById(view, R.id.st_header) != null) {
                        missingId = R.id.st_sub;
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.st_sub) != null) {
                            missingId = R.id.featured_recycler;
                            RecyclerView featuredRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.featured_recycler);
                            if (featuredRecycler != null) {
                                missingId = R.id.st_icon;
                                if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.st_icon) != null) {
                                    missingId = R.id.st_empty_state;
                                    if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.st_empty_state) != null) {
                                        missingId = R.id.shimmer_id;
                                        LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.shimmer_id);
                                        if (contentLayout != null) {
                                            missingId = R.id.sd_progress;
                                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.sd_progress);
                                            if (progressBar != null) {
                                                missingId = R.id.sd_list;
                                                RecyclerView listRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.sd_list);
                                                if (listRecycler != null) {
                                                    missingId = R.id.premiumScroll;
                                                    NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.premiumScroll);
                                                    if (scrollView != null) {
                                                        missingId = R.id.status_layout;
                                                        TextView actionText = (TextView) ViewBindings.findChildViewById(view, R.id.status_layout);
                                                        if (actionText != null) {
                                                            missingId = R.id.empty_text;
                                                            TextView labelText = (TextView) ViewBindings.findChildViewById(view, R.id.empty_text);
                                                            if (labelText != null) {
                                                                // The cast assumes the layout's root is a
                                                                // ConstraintLayout and throws ClassCastException
                                                                // otherwise.
                                                                ConstraintLayout root = (ConstraintLayout) view;
                                                                return new StatusReelsBinding(root, featuredRecycler, contentLayout, progressBar, listRecycler, scrollView, actionText, labelText);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup above returned null; the message gives the full
                // resource name of that view's ID.
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            // Any action besides 0 and 1 lands here; the constructor passes 2.
            default:
                StatusReelsFragment statusFragment = this.statusReelsFragment;
                // The adapter is tied to the Application, not to the activity that requireActivity
                // returns.
                Application application = statusFragment.requireActivity().getApplication();
                Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
                // Apart from the fragment class, this matches the saved-reels adapter setup. The
                // dispatcher gets the fragment plus the name and JVM signature of
                // onFeaturedItemClick, which takes a FeaturedVideo.
                FeaturedVideoAdapter featuredVideoAdapter = new FeaturedVideoAdapter(application, new ActionDispatcher(1, statusFragment, StatusReelsFragment.class, "onFeaturedItemClick", "onFeaturedItemClick(Lcom/example/statussavourreels/Activity/Reels/Models/FeaturedVideo;)V", 0, 12));
                return featuredVideoAdapter;
        }
    }
}
