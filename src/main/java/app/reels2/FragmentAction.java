/*
 * Holds three jobs for a SavedReelsFragment, picked by the action code. Code 1 inflates the
 * seven_days_saved layout and builds a SavedReelsBinding from it, and code 2 builds the
 * FeaturedVideoAdapter. The fragment passes instances with these two codes to LazyKt.lazy, so each
 * result is made on the first getBinding() or adapter.getValue() call and then reused. Code 0 is
 * scheduled from onViewCreated and either shows the featured recycler, attaches the adapter and
 * starts the featured load on the IO dispatcher, or hides the recycler when offline.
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

import bindings.SavedReelsBinding;

import kotlin.jvm.internal.Intrinsics;


import kotlin.jvm.functions.Function0;

import kotlin.Unit;


import com.example.statussavourreels.R;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class FragmentAction implements Function0<Object> {
    /**
     * Selects the branch in invoke: 0 sets up the featured row, 1 builds the view binding, and any
     * other value builds the adapter.
     */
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
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so this delayed job throws if it runs after the fragment has been detached.
                FragmentActivity activity = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                // When AppHelpers.isOnline(activity) holds, the featured list is prepared, given the adapter and
                // filled in the background. Otherwise only AppHelpers.gone is applied to the recycler.
                if (AppHelpers.isOnline(activity)) {
                    SavedReelsBinding binding = this.fragment.getBinding();
                    AppHelpers.visible(binding.featuredRecycler);
                    // Reading adapter.getValue() here creates the adapter through action 2 if
                    // nothing has read it yet.
                    binding.featuredRecycler.setAdapter((FeaturedVideoAdapter) this.fragment.adapter.getValue());
                    // The load runs on the IO dispatcher in the fragment's own lifecycleScope, not
                    // the view's, so it is cancelled when the fragment is destroyed but not when
                    // only its view is.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), Dispatchers.getIO(), CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> FeaturedVideoLoadKt.FeaturedVideoLoad(this.fragment, (kotlin.coroutines.Continuation) continuation));
                } else {
                    AppHelpers.gone(this.fragment.getBinding().featuredRecycler);
                }
                return Unit.INSTANCE;
            case 1:
                // Inflated with no parent and attachToRoot false, so the view stands alone until
                // onCreateView returns it as the fragment's root.
                View view = this.fragment.getLayoutInflater().inflate(R.layout.seven_days_saved, null, false);
                // Before each lookup, missingId is set to the ID about to be checked, so the
                // exception below names the first view whose lookup failed. For example, if st_sub
                // is absent, the message carries the resource name of st_sub.
                int missingId = R.id.st_title_top;
                // The title, header, subtitle, icon and empty-state views are only checked for
                // presence, and the binding keeps none of them.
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
                                                                // The layout root must be a ConstraintLayout; any
                                                                // other root class makes this cast throw.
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
                // getResourceName turns the numeric ID into its package:type/name form for the
                // message.
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            default:
                // Reached for every action other than 0 and 1; the fragment constructor uses 2.
                SavedReelsFragment savedReelsFragment = this.fragment;
                // The adapter gets the Application rather than the activity, and requireActivity
                // throws if the fragment is detached at first access.
                Application application = savedReelsFragment.requireActivity().getApplication();
                Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
                // The dispatcher is given the fragment, its class, and the name and JVM signature
                // of onFeaturedItemClick, which takes a FeaturedVideo and returns void.
                return new FeaturedVideoAdapter(application, new ActionDispatcher(1, savedReelsFragment, SavedReelsFragment.class, "onFeaturedItemClick", "onFeaturedItemClick(Lcom/example/statussavourreels/Activity/Reels/Models/FeaturedVideo;)V", 0, 10));
        }
    }
}
