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

import bindings.SavedReelsBinding;

import kotlin.jvm.internal.Intrinsics;


import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;



/**
 * One Function0 for three jobs, chosen by action. 0 sets up the featured list, 1 inflates and
 * binds the layout, and any other value builds the adapter. SavedReelsFragment passes 1 and 2 to
 * its lazy values.
 */
public final class FragmentAction implements Function0<Object> {
    public final int action;
    public final SavedReelsFragment fragment;

    public FragmentAction(SavedReelsFragment savedReelsFragment, int action) {
        this.action = action;
        this.fragment = savedReelsFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                FragmentActivity activity = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                // When AppHelpers.isOnline(activity) holds, the featured list is prepared, given the adapter and
                // filled in the background. Otherwise only AppHelpers.gone is applied to the recycler.
                if (AppHelpers.isOnline(activity)) {
                    SavedReelsBinding binding = this.fragment.getBinding();
                    AppHelpers.visible(binding.featuredRecycler);
                    // The first getValue builds the adapter through action 2, which needs an
                    // attached activity.
                    binding.featuredRecycler.setAdapter((FeaturedVideoAdapter) this.fragment.adapter.getValue());
                    // This runs in the fragment's lifecycle scope, not the view's, so it is not
                    // cancelled when only the view is destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), Dispatchers.getIO(), CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> FeaturedVideoLoadKt.FeaturedVideoLoad(this.fragment, (kotlin.coroutines.Continuation) continuation));
                } else {
                    AppHelpers.gone(this.fragment.getBinding().featuredRecycler);
                }
                return Unit.INSTANCE;
            case 1:
                // Inflated without a parent. onCreateView returns the root, and the fragment
                // container attaches it.
                View view = this.fragment.getLayoutInflater().inflate(2131558511, null, false);
                // Lookups run in a fixed order, and missingId always holds the ID being checked. A
                // failure therefore names the first absent view.
                int missingId = 2131361945;
                // Some views are only checked for presence and are not kept in the binding.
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
                                                                // The layout root must be a ConstraintLayout, or
                                                                // this cast throws ClassCastException.
                                                                ConstraintLayout root = (ConstraintLayout) view;
                                                                return new SavedReelsBinding(root, featuredRecycler, contentLayout, progressBar, listRecycler, scrollView, actionText, labelText);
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
                // A missing view fails at once with the resource name instead of yielding a
                // partial binding.
                throw new NullPointerException(message);
            default:
                SavedReelsFragment savedReelsFragment = this.fragment;
                Application application = savedReelsFragment.requireActivity().getApplication();
                Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
                // Clicks go to onFeaturedItemClick on the fragment. The descriptor string must
                // match that method's signature.
                return new FeaturedVideoAdapter(application, new ActionDispatcher(1, savedReelsFragment, SavedReelsFragment.class, "onFeaturedItemClick", "onFeaturedItemClick(Lcom/example/statussavourreels/Activity/Reels/Models/FeaturedVideo;)V", 0, 10));
        }
    }
}
