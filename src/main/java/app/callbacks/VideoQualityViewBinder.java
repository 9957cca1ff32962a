package app.callbacks;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.databinding.VideoQualityBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.example.statussavourreels.Activity.Reels.Activity.VideoQualityActivity;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Provider with two behaviours chosen by classId. 0 inflates the video quality layout and returns
 * a VideoQualityBinding. Any other value returns the intent's "fromShareIntent" boolean extra.
 */
public final class VideoQualityViewBinder implements kotlin.jvm.functions.Function0<Object> {
    public final int classId;
    public final VideoQualityActivity activity;

    public VideoQualityViewBinder(VideoQualityActivity videoQualityActivity, int i) {
        this.classId = i;
        this.activity = videoQualityActivity;
    }

    @Override
    public final Object invoke() {
        // classId is fixed at construction, so one instance always takes the same branch.
        int i = this.classId;
        VideoQualityActivity videoQualityActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = VideoQualityActivity.DEFAULT_FLAG;
                // Inflate the quality screen and look up every required child view
                View inflate = videoQualityActivity.getLayoutInflater().inflate(2131558696, null, false);
                // The layout is inflated with no parent and attachToRoot false, so whoever uses
                // the binding must attach its root. i3 always holds the ID being checked at that
                // moment. When a lookup fails, the error at the end names the first missing view,
                // not the last.
                int i3 = 2131362073;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362073);
                if (constraintLayout != null) {
                    i3 = 2131362191;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, 2131362191);
                    if (frameLayout != null) {
                        i3 = 2131362210;
                        // Some views are only tested for presence and are not stored. The layout
                        // must still contain them, or binding fails here even though nothing reads
                        // them later.
                        if (((TextView) ViewBindings.findChildViewById(inflate, 2131362210)) != null) {
                            i3 = 2131362215;
                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362215);
                            if (textView != null) {
                                i3 = 2131362265;
                                if (((TextView) ViewBindings.findChildViewById(inflate, 2131362265)) != null) {
                                    i3 = 2131362266;
                                    if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362266)) != null) {
                                        i3 = 2131362267;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131362267);
                                        if (textView2 != null) {
                                            i3 = 2131362268;
                                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, 2131362268);
                                            if (progressBar != null) {
                                                i3 = 2131362283;
                                                if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362283)) != null) {
                                                    i3 = 2131362286;
                                                    if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362286)) != null) {
                                                        i3 = 2131362288;
                                                        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(inflate, 2131362288);
                                                        if (shapeableImageView != null) {
                                                            i3 = 2131362304;
                                                            if (((LinearLayout) ViewBindings.findChildViewById(inflate, 2131362304)) != null) {
                                                                i3 = 2131362316;
                                                                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362316);
                                                                if (constraintLayout2 != null) {
                                                                    i3 = 2131362318;
                                                                    if (((LottieAnimationView) ViewBindings.findChildViewById(inflate, 2131362318)) != null) {
                                                                        i3 = 2131362541;
                                                                        if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362541)) != null) {
                                                                            i3 = 2131362605;
                                                                            // This child is kept as a plain View, so its type in
                                                                            // the layout may change without breaking the cast.
                                                                            View findChildViewById = ViewBindings.findChildViewById(inflate, 2131362605);
                                                                            if (findChildViewById != null) {
                                                                                i3 = 2131362678;
                                                                                LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(inflate, 2131362678);
                                                                                if (linearProgressIndicator != null) {
                                                                                    i3 = 2131362778;
                                                                                    if (((LinearLayout) ViewBindings.findChildViewById(inflate, 2131362778)) != null) {
                                                                                        i3 = 2131362779;
                                                                                        if (((TextView) ViewBindings.findChildViewById(inflate, 2131362779)) != null) {
                                                                                            i3 = 2131362777;
                                                                                            if (((ImageView) ViewBindings.findChildViewById(inflate, 2131362777)) != null) {
                                                                                                i3 = 2131362846;
                                                                                                ShapeableImageView shapeableImageView2 = (ShapeableImageView) ViewBindings.findChildViewById(inflate, 2131362846);
                                                                                                if (shapeableImageView2 != null) {
                                                                                                    i3 = 2131362885;
                                                                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131362885);
                                                                                                    if (textView3 != null) {
                                                                                                        i3 = 2131362886;
                                                                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, 2131362886);
                                                                                                        if (textView4 != null) {
                                                                                                            // The root is cast to ConstraintLayout, so the
                                                                                                            // layout's root element must be one. The arguments
                                                                                                            // are positional, so their order must match the
                                                                                                            // VideoQualityBinding constructor exactly. Adding,
                                                                                                            // removing or reordering a required view means
                                                                                                            // changing both this chain and that constructor.
                                                                                                            return new VideoQualityBinding((ConstraintLayout) inflate, constraintLayout, frameLayout, textView, textView2, progressBar, shapeableImageView, constraintLayout2, findChildViewById, linearProgressIndicator, shapeableImageView2, textView3, textView4);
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
                // Reached only when some lookup returned null. getResourceName turns the numeric
                // ID held in i3 into its resource name for the message. The exception type is
                // NullPointerException, so callers catching other types will not see it.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i3)));
            default:
                int i4 = VideoQualityActivity.DEFAULT_FLAG;
                // Returns false when the extra is absent. This also covers every classId other
                // than 0, not just 1.
                return Boolean.valueOf(videoQualityActivity.getIntent().getBooleanExtra("fromShareIntent", false));
        }
    }
}
