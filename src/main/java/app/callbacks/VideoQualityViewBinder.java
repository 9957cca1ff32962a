/*
 * Zero-argument callback for VideoQualityActivity whose job is chosen by classId. Mode 0 inflates
 * the quality screen layout and looks up 23 child views in a fixed order. Only when all of them
 * are present does it wrap the root and twelve of those views in a new VideoQualityBinding. The
 * first lookup that returns null stops the chain and ends in the exception at the bottom. Any
 * other mode reports whether the activity's intent has the fromShareIntent extra set. The result
 * is returned as Object, so callers must cast it to the type their mode produces.
 */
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
import com.example.statussavourreels.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class VideoQualityViewBinder implements kotlin.jvm.functions.Function0<Object> {
    /**
     * 0 builds the view binding; every other value reads the intent flag.
     */
    public final int classId;
    public final VideoQualityActivity activity;

    public VideoQualityViewBinder(VideoQualityActivity videoQualityActivity, int classId) {
        this.classId = classId;
        this.activity = videoQualityActivity;
    }

    @Override
    public final Object invoke() {
        // The activity's layout inflater and intent are read at call time, so each call in mode 0
        // inflates a fresh view tree.
        int i = this.classId;
        VideoQualityActivity videoQualityActivity = this.activity;
        switch (i) {
            case 0:
                // Inflate the quality screen and look up every required child view
                View inflate = videoQualityActivity.getLayoutInflater().inflate(R.layout.activity_video_quality, null, false);
                // The layout is inflated with no parent and attachToRoot false, so whoever uses
                // the binding must attach its root. missingId always holds the ID being checked at that
                // moment. When a lookup fails, the error at the end names the first missing view,
                // not the last.
                int missingId = R.id.vq_content;
                // findChildViewById searches the children of the inflated root, not the root
                // itself. An ID placed on the root would therefore count as missing, and a root
                // that is not a ViewGroup finds nothing.
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.vq_content);
                // Each cast assumes the found view has the listed class. A view with the right ID
                // but a different class throws ClassCastException at the cast instead of reaching
                // the message below.
                if (constraintLayout != null) {
                    missingId = R.id.ad_frame;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.ad_frame);
                    if (frameLayout != null) {
                        missingId = R.id.vq_label;
                        // vq_label is required but not kept. The lookup result is only
                        // null-checked and then dropped, so the binding receives nothing for it.
                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.vq_label)) != null) {
                            missingId = R.id.vq_quality;
                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.vq_quality);
                            if (textView != null) {
                                missingId = R.id.vq_size_label;
                                // vq_size_label, and vq_progress_row after it, are also checked
                                // for presence only.
                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.vq_size_label)) != null) {
                                    missingId = R.id.vq_progress_row;
                                    if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.vq_progress_row)) != null) {
                                        missingId = R.id.vq_progress_text;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.vq_progress_text);
                                        if (textView2 != null) {
                                            missingId = R.id.vq_progress_bar;
                                            // Kept for the binding, as are vq_content, ad_frame,
                                            // vq_quality and vq_progress_text before it.
                                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.vq_progress_bar);
                                            if (progressBar != null) {
                                                missingId = R.id.vq_icon1;
                                                // The two icons are presence-only checks. If either
                                                // one is missing, the chain stops with missingId set
                                                // to that icon's ID.
                                                if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.vq_icon1)) != null) {
                                                    missingId = R.id.vq_icon2;
                                                    if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.vq_icon2)) != null) {
                                                        missingId = R.id.vq_thumbnail;
                                                        // Kept as a ShapeableImageView; vq_info_row right
                                                        // after it is presence-only.
                                                        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(inflate, R.id.vq_thumbnail);
                                                        if (shapeableImageView != null) {
                                                            missingId = R.id.vq_info_row;
                                                            if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.vq_info_row)) != null) {
                                                                missingId = R.id.vq_progress_layout;
                                                                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.vq_progress_layout);
                                                                if (constraintLayout2 != null) {
                                                                    missingId = R.id.vq_lottie;
                                                                    // vq_lottie and vq_download_icon are required but
                                                                    // dropped once found.
                                                                    if (((LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.vq_lottie)) != null) {
                                                                        missingId = R.id.vq_download_icon;
                                                                        if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.vq_download_icon)) != null) {
                                                                            missingId = R.id.vq_play_button;
                                                                            // The play button is held as a plain View, so a view
                                                                            // of any class with this ID passes the check and no
                                                                            // cast can fail.
                                                                            View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.vq_play_button);
                                                                            if (findChildViewById != null) {
                                                                                missingId = R.id.vq_linear_progress;
                                                                                // For example, if vq_linear_progress is absent,
                                                                                // sixteen lookups have already succeeded and
                                                                                // missingId names vq_linear_progress. None of the
                                                                                // later IDs are looked up.
                                                                                LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(inflate, R.id.vq_linear_progress);
                                                                                if (linearProgressIndicator != null) {
                                                                                    missingId = R.id.vq_row2;
                                                                                    // vq_row2, vq_row2_text and vq_row2_icon are the
                                                                                    // last three presence-only checks, making eleven
                                                                                    // across the chain.
                                                                                    if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.vq_row2)) != null) {
                                                                                        missingId = R.id.vq_row2_text;
                                                                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.vq_row2_text)) != null) {
                                                                                            missingId = R.id.vq_row2_icon;
                                                                                            if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.vq_row2_icon)) != null) {
                                                                                                missingId = R.id.vq_thumbnail_image;
                                                                                                ShapeableImageView shapeableImageView2 = (ShapeableImageView) ViewBindings.findChildViewById(inflate, R.id.vq_thumbnail_image);
                                                                                                if (shapeableImageView2 != null) {
                                                                                                    missingId = R.id.vq_title;
                                                                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.vq_title);
                                                                                                    if (textView3 != null) {
                                                                                                        missingId = R.id.vq_size;
                                                                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.vq_size);
                                                                                                        if (textView4 != null) {
                                                                                                            // The root is cast to ConstraintLayout here, so the
                                                                                                            // layout's top element must be one. The constructor
                                                                                                            // receives the root followed by the twelve kept
                                                                                                            // views in lookup order. Reordering these arguments
                                                                                                            // would hand views to the wrong binding fields with
                                                                                                            // no compile error wherever neighbouring types
                                                                                                            // match, as with the several TextViews.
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
                // ID held in missingId into its resource name for the message. The exception type is
                // NullPointerException, so callers catching other types will not see it.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            default:
                // Any classId other than 0 lands here, including negative values. The extra is
                // read from the activity's current intent, so a later setIntent call changes the
                // answer, and a missing extra yields false. The result is boxed as a Boolean
                // because invoke returns Object.
                return Boolean.valueOf(videoQualityActivity.getIntent().getBooleanExtra("fromShareIntent", false));
        }
    }
}
