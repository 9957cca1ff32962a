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
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;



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
                // Featured content is set up and loaded only when AppHelpers.isOnline(activity) holds. Otherwise
                // the recycler only goes through AppHelpers.gone.
                if (AppHelpers.isOnline(activity)) {
                    StatusReelsBinding statusReelsBinding = this.statusReelsFragment.getBinding();
                    AppHelpers.visible(statusReelsBinding.featuredRecycler);
                    // The adapter is created here on first use by the lazy value, through action
                    // 2.
                    statusReelsBinding.featuredRecycler.setAdapter((FeaturedVideoAdapter) this.statusReelsFragment.adapter.getValue());
                    // Scoped to the fragment's lifecycle, not the view's, so loading outlives a
                    // view teardown.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.statusReelsFragment), Dispatchers.getIO(), CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> FeaturedVideoRefreshKt.FeaturedVideoRefresh(this.statusReelsFragment, (kotlin.coroutines.Continuation) continuation));
                } else {
                    RecyclerView recyclerView = this.statusReelsFragment.getBinding().featuredRecycler;
                    AppHelpers.gone(recyclerView);
                }
                return Unit.INSTANCE;
            case 1:
                // This uses a different layout resource from the saved-reels variant, but the same
                // view IDs are expected inside it.
                View view = this.statusReelsFragment.getLayoutInflater().inflate(2131558512, null, false);
                // missingId is updated before each lookup, so the message names the first view not
                // found. Reordering the checks changes which ID is reported.
                int missingId = 2131361945;
                // Several views are required but not stored in the binding.
                if ((TextView) ViewBindings.findChildViewById(view, 2131361945) != null) {
                    missingId = 2131361946;
                    if ((TextView) ViewBindings.findChildViewById(view, 2131361946) != null) {
                        missingId = 2131361947;
                        if ((TextView) ViewBindings.findChildViewById(view, 2131361947) != null) {
                            missingId = 2131362168;
                            RecyclerView featuredRecycler = (RecyclerView) ViewBindings.findChildViewById(view, 2131362168);
                            if (featuredRecycler != null) {
                                missingId = 2131362260;
                                if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131362260) != null) {
                                    missingId = 2131362303;
                                    if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362303) != null) {
                                        missingId = 2131362641;
                                        LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362641);
                                        if (contentLayout != null) {
                                            missingId = 2131362650;
                                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131362650);
                                            if (progressBar != null) {
                                                missingId = 2131362712;
                                                RecyclerView listRecycler = (RecyclerView) ViewBindings.findChildViewById(view, 2131362712);
                                                if (listRecycler != null) {
                                                    missingId = 2131362719;
                                                    NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(view, 2131362719);
                                                    if (scrollView != null) {
                                                        missingId = 2131362787;
                                                        TextView actionText = (TextView) ViewBindings.findChildViewById(view, 2131362787);
                                                        if (actionText != null) {
                                                            missingId = 2131362862;
                                                            TextView labelText = (TextView) ViewBindings.findChildViewById(view, 2131362862);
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
