package app.reels;

import viewbinding.ViewBindings;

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

import kotlin.jvm.internal.Intrinsics;

import com.example.statussavourreels.R;

import app.premium.ActionDispatcher;
import app.reels.ui.FeaturedVideoAdapter;

import binding.ImagesBinding;

import kotlin.jvm.functions.Function0;

/**
 * kind 0 inflates the image_featured_fragment binding; any other value builds the featured video
 * adapter.
 */
public final class FeaturedScreenLambda implements Function0<Object> {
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
                // Inflated without a parent; the root must be a ConstraintLayout for the binding
                // cast.
                View inflate = layoutInflater.inflate(R.layout.image_featured_fragment, (ViewGroup) null, false);
                // i follows the ID being checked, so the exception names the first missing child
                // view.
                int i = R.id.carouselTitle;
                // Some views are only checked for presence and not kept in the binding, yet the
                // layout must still contain them.
                if (((TextView) ViewBindings.findChildViewById(R.id.carouselTitle, inflate)) != null) {
                    i = R.id.innerVideoTitle;
                    if (((TextView) ViewBindings.findChildViewById(R.id.innerVideoTitle, inflate)) != null) {
                        i = R.id.innerVideoTitle2;
                        if (((TextView) ViewBindings.findChildViewById(R.id.innerVideoTitle2, inflate)) != null) {
                            i = R.id.mainVideosRecycler;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(R.id.mainVideosRecycler, inflate);
                            if (recyclerView != null) {
                                i = R.id.playIcon;
                                if (((AppCompatImageView) ViewBindings.findChildViewById(R.id.playIcon, inflate)) != null) {
                                    i = R.id.placeholderSlider;
                                    if (((LinearLayout) ViewBindings.findChildViewById(R.id.placeholderSlider, inflate)) != null) {
                                        i = R.id.sliderContainerVideos;
                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(R.id.sliderContainerVideos, inflate);
                                        if (linearLayout != null) {
                                            i = R.id.videosInnerRecycler;
                                            RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(R.id.videosInnerRecycler, inflate);
                                            if (recyclerView2 != null) {
                                                i = R.id.videosScrollView;
                                                NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(R.id.videosScrollView, inflate);
                                                if (nestedScrollView != null) {
                                                    i = R.id.viewAllVideosText;
                                                    TextView textView = (TextView) ViewBindings.findChildViewById(R.id.viewAllVideosText, inflate);
                                                    if (textView != null) {
                                                        i = R.id.viewAllVideosText2;
                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(R.id.viewAllVideosText2, inflate);
                                                        if (textView2 != null) {
                                                            return new ImagesBinding((ConstraintLayout) inflate, recyclerView, linearLayout, recyclerView2, nestedScrollView, textView, textView2);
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
                // Reached only when a required child is absent from the inflated layout.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            default:
                // The adapter gets the Application rather than the activity; requireActivity still
                // throws if the fragment is detached.
                Application application = this.fragment.requireActivity().getApplication();
                Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
                // Clicks reach ImagesFragment.onFeaturedItemClick by name and signature, so a
                // rename or parameter change must be mirrored in these strings.
                return new FeaturedVideoAdapter(application, new ActionDispatcher(1, this.fragment, ImagesFragment.class, "onFeaturedItemClick", "onFeaturedItemClick(Lcom/example/statussavourreels/Activity/Reels/Models/FeaturedVideo;)V", 0, 6));
        }
    }
}
