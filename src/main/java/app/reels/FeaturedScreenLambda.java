/*
 * Builds one of two objects for an ImagesFragment, chosen by the kind given at construction. Kind
 * 0 inflates image_featured_fragment, checks eleven child views by ID in a fixed order, and wraps
 * six of them with the root in an ImagesBinding. The first absent ID ends the chain with a
 * NullPointerException. Any other kind returns a FeaturedVideoAdapter built from the application
 * and an ActionDispatcher that refers to the fragment's onFeaturedItemClick method.
 */
package app.reels;


import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import com.example.statussavourreels.R;

import app.premium.ActionDispatcher;
import app.reels.ui.FeaturedVideoAdapter;

import binding.ImagesBinding;

import kotlin.jvm.functions.Function0;

public final class FeaturedScreenLambda implements Function0<Object> {
    /**
     * Picks the branch of invoke: 0 builds the view binding, and every other value builds the
     * adapter.
     */
    public final int kind;
    public final ImagesFragment fragment;

    public FeaturedScreenLambda(ImagesFragment imagesFragment, int kind) {
        this.kind = kind;
        this.fragment = imagesFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ImagesFragment imagesFragment = this.fragment;
                LayoutInflater layoutInflater = imagesFragment.getLayoutInflater();
                // With a null parent and attachToRoot false, inflate returns the layout root
                // itself, not attached to any parent, so the root's layout attributes from XML are
                // not applied here.
                View view = layoutInflater.inflate(R.layout.image_featured_fragment, (ViewGroup) null, false);
                // missingId follows the ID being checked, so the exception names the first missing
                // child view.
                int missingId = R.id.carouselTitle;
                // This check, the next two, and those for playIcon and placeholderSlider only test
                // that the view exists. The view found is not kept in the binding, but a missing
                // one still aborts the chain.
                if (((TextView) ViewBindings.findChildViewById(view, R.id.carouselTitle)) != null) {
                    missingId = R.id.innerVideoTitle;
                    if (((TextView) ViewBindings.findChildViewById(view, R.id.innerVideoTitle)) != null) {
                        missingId = R.id.innerVideoTitle2;
                        if (((TextView) ViewBindings.findChildViewById(view, R.id.innerVideoTitle2)) != null) {
                            missingId = R.id.mainVideosRecycler;
                            RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(view, R.id.mainVideosRecycler);
                            if (list != null) {
                                missingId = R.id.playIcon;
                                if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.playIcon)) != null) {
                                    missingId = R.id.placeholderSlider;
                                    if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.placeholderSlider)) != null) {
                                        missingId = R.id.sliderContainerVideos;
                                        LinearLayout placeholder = (LinearLayout) ViewBindings.findChildViewById(view, R.id.sliderContainerVideos);
                                        if (placeholder != null) {
                                            missingId = R.id.videosInnerRecycler;
                                            RecyclerView featured = (RecyclerView) ViewBindings.findChildViewById(view, R.id.videosInnerRecycler);
                                            if (featured != null) {
                                                missingId = R.id.videosScrollView;
                                                NestedScrollView scroll = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.videosScrollView);
                                                if (scroll != null) {
                                                    missingId = R.id.viewAllVideosText;
                                                    TextView retry = (TextView) ViewBindings.findChildViewById(view, R.id.viewAllVideosText);
                                                    if (retry != null) {
                                                        missingId = R.id.viewAllVideosText2;
                                                        TextView empty = (TextView) ViewBindings.findChildViewById(view, R.id.viewAllVideosText2);
                                                        if (empty != null) {
                                                            // Reached only when all eleven lookups succeed. The
                                                            // root is cast to ConstraintLayout, so the layout's
                                                            // top element must be one, or this throws
                                                            // ClassCastException.
                                                            return new ImagesBinding((ConstraintLayout) view, list, placeholder, featured, scroll, retry, empty);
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
                // Every failed check falls through to here. getResourceName turns the integer held
                // in missingId into its full package:type/entry name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            default:
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so this branch needs the fragment to have an activity.
                Application application = this.fragment.requireActivity().getApplication();
                Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
                // The dispatcher gets the fragment instance, its class, and the name and JVM
                // descriptor of onFeaturedItemClick, which takes a FeaturedVideo and returns void.
                // The adapter gets the application context, not the activity.
                return new FeaturedVideoAdapter(application, new ActionDispatcher(1, this.fragment, ImagesFragment.class, "onFeaturedItemClick", "onFeaturedItemClick(Lcom/example/statussavourreels/Activity/Reels/Models/FeaturedVideo;)V", 0, 6));
        }
    }
}
