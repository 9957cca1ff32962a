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
import androidx.lifecycle.Y_2;
import androidx.recyclerview.widget.RecyclerView;

import app.premium.ActionDispatcher;
import app.reels.ui.FeaturedVideoAdapter;

import bindings.StatusReelsBinding;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.e_2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import coroutines.DispatcherPool;
import coroutines.CoroutineLauncher;

import views.ViewFinder;
import com.example.statussavourreels.R;

/**
 * Same three jobs as FragmentAction, for StatusReelsFragment. 0 prepares the featured list, 1
 * inflates and binds, and any other value creates the adapter. The constructor passes 1 and 2 to
 * the lazy values.
 */
public final class StatusReelsAction implements Function0<Object> {
    public final StatusReelsFragment statusReelsFragment;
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
                FragmentActivity activity = this.statusReelsFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                // Featured content is set up and loaded only when e_2.O(activity) holds. Otherwise
                // the recycler only goes through e_2.u0.
                if (e_2.O(activity)) {
                    StatusReelsBinding statusReelsBinding = this.statusReelsFragment.getBinding();
                    e_2.w0(statusReelsBinding.featuredRecycler);
                    // The adapter is created here on first use by the lazy value, through action
                    // 2.
                    statusReelsBinding.featuredRecycler.setAdapter((FeaturedVideoAdapter) this.statusReelsFragment.adapter.getValue());
                    // Scoped to the fragment's lifecycle, not the view's, so loading outlives a
                    // view teardown.
                    CoroutineLauncher.launch(Y_2.d(this.statusReelsFragment), DispatcherPool.background, 0, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> FeaturedVideoRefreshKt.FeaturedVideoRefresh(this.statusReelsFragment, (kotlin.coroutines.Continuation) continuation), 2);
                } else {
                    RecyclerView recyclerView = this.statusReelsFragment.getBinding().featuredRecycler;
                    e_2.u0(recyclerView);
                }
                return Unit.INSTANCE;
            case 1:
                // This uses a different layout resource from the saved-reels variant, but the same
                // view IDs are expected inside it.
                View view = this.statusReelsFragment.getLayoutInflater().inflate(R.layout.seven_days_status, null, false);
                // missingId is updated before each lookup, so the message names the first view not
                // found. Reordering the checks changes which ID is reported.
                int missingId = R.id.st_title_top;
                // Several views are required but not stored in the binding.
                if ((TextView) ViewFinder.findChildById(R.id.st_title_top, view) != null) {
                    missingId = R.id.st_header;
                    if ((TextView) ViewFinder.findChildById(R.id.st_header, view) != null) {
                        missingId = R.id.st_sub;
                        if ((TextView) ViewFinder.findChildById(R.id.st_sub, view) != null) {
                            missingId = R.id.featured_recycler;
                            RecyclerView featuredRecycler = (RecyclerView) ViewFinder.findChildById(R.id.featured_recycler, view);
                            if (featuredRecycler != null) {
                                missingId = R.id.st_icon;
                                if ((AppCompatImageView) ViewFinder.findChildById(R.id.st_icon, view) != null) {
                                    missingId = R.id.st_empty_state;
                                    if ((LinearLayout) ViewFinder.findChildById(R.id.st_empty_state, view) != null) {
                                        missingId = R.id.shimmer_id;
                                        LinearLayout contentLayout = (LinearLayout) ViewFinder.findChildById(R.id.shimmer_id, view);
                                        if (contentLayout != null) {
                                            missingId = R.id.sd_progress;
                                            ProgressBar progressBar = (ProgressBar) ViewFinder.findChildById(R.id.sd_progress, view);
                                            if (progressBar != null) {
                                                missingId = R.id.sd_list;
                                                RecyclerView listRecycler = (RecyclerView) ViewFinder.findChildById(R.id.sd_list, view);
                                                if (listRecycler != null) {
                                                    missingId = R.id.premiumScroll;
                                                    NestedScrollView scrollView = (NestedScrollView) ViewFinder.findChildById(R.id.premiumScroll, view);
                                                    if (scrollView != null) {
                                                        missingId = R.id.status_layout;
                                                        TextView actionText = (TextView) ViewFinder.findChildById(R.id.status_layout, view);
                                                        if (actionText != null) {
                                                            missingId = R.id.empty_text;
                                                            TextView labelText = (TextView) ViewFinder.findChildById(R.id.empty_text, view);
                                                            if (labelText != null) {
                                                                // A layout root other than ConstraintLayout makes
                                                                // this cast throw.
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
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                // Fails immediately, naming the resource, rather than returning a binding with
                // null views.
                throw new NullPointerException(message);
            default:
                StatusReelsFragment statusFragment = this.statusReelsFragment;
                Application application = statusFragment.requireActivity().getApplication();
                Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
                // Clicks reach onFeaturedItemClick on this fragment, and the descriptor string
                // must keep matching that method.
                FeaturedVideoAdapter featuredVideoAdapter = new FeaturedVideoAdapter(application, new ActionDispatcher(1, statusFragment, StatusReelsFragment.class, "onFeaturedItemClick", "onFeaturedItemClick(Lcom/example/statussavourreels/Activity/Reels/Models/FeaturedVideo;)V", 0, 12));
                return featuredVideoAdapter;
        }
    }
}
