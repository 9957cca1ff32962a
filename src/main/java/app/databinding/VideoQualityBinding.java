/*
 * Holds the link-download screen's views, passed in already found. Several fields are second names
 * for one view, all set in the constructor: vqPlayButton is playButton, storageText and vqSize are
 * sizeText, and storageProgress is progressBar. Writing through any of these names changes the one
 * shared view, so VideoInfoCallback setting vqSize shows in sizeText and storageText alike.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/** View binding of the link-download screen (layout activity_video_quality); vqSize and vqPlayButton are the names other callers use. */
public final class VideoQualityBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout content;
    public final FrameLayout adContainer;
    public final TextView qualityText;
    public final TextView progressText;
    public final ProgressBar progressBar;
    public final ShapeableImageView thumbnail;
    public final ConstraintLayout progressLayout;
    public final View playButton;
    public final View vqPlayButton;
    public final LinearProgressIndicator linearProgress;
    public final ShapeableImageView thumbnailImage;
    public final TextView titleText;
    public final TextView sizeText;
    public final TextView storageText;
    public final ProgressBar storageProgress;
    public final TextView vqSize;

    /**
     * Thirteen views come in a fixed order. Many share a type (four TextViews, two
     * ShapeableImageViews, two ConstraintLayouts), so a swap compiles but wires the wrong view.
     */
    public VideoQualityBinding(ConstraintLayout root, ConstraintLayout content, FrameLayout adContainer, TextView qualityText,
                               TextView progressText, ProgressBar progressBar, ShapeableImageView thumbnail,
                               ConstraintLayout progressLayout, View playButton, LinearProgressIndicator linearProgress,
                               ShapeableImageView thumbnailImage, TextView titleText, TextView sizeText) {
        this.root = root;
        this.content = content;
        this.adContainer = adContainer;
        this.qualityText = qualityText;
        this.progressText = progressText;
        this.progressBar = progressBar;
        this.thumbnail = thumbnail;
        this.progressLayout = progressLayout;
        this.playButton = playButton;
        this.vqPlayButton = playButton;
        this.linearProgress = linearProgress;
        this.thumbnailImage = thumbnailImage;
        this.titleText = titleText;
        this.sizeText = sizeText;
        this.storageText = sizeText;
        // Same bar as progressBar; there is no separate storage bar in this binding.
        this.storageProgress = progressBar;
        this.vqSize = sizeText;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
