/*
 * Pinch handler for the offline player that scales zoomLayout and shows the zoom level as a
 * percentage while the gesture lasts. The running value lives in the activity's playbackSpeed
 * field and is multiplied by each step's factor, so it carries over from one pinch to the next.
 * isSpeedBoosted is true during a pinch and false after it, and the zoom readout is the only one
 * of the three overlay containers left visible while zooming.
 */
package app.callbacks;

import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.TextView;

import com.example.statussavourreels.Activity.Reels.Activity.OfflinePlayerActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ZoomGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final OfflinePlayerActivity activity;

    public ZoomGestureListener(OfflinePlayerActivity offlinePlayerActivity) {
        this.activity = offlinePlayerActivity;
    }

    @Override // android.view.ScaleGestureDetector.SimpleOnScaleGestureListener, android.view.ScaleGestureDetector.OnScaleGestureListener
    public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        Intrinsics.checkNotNullParameter(scaleGestureDetector, "detector");
        this.activity.isSpeedBoosted = true;
        this.activity.playbackSpeed = scaleGestureDetector.getScaleFactor() * this.activity.playbackSpeed;
        // The value is clamped to 0.5 to 6.0. Example: 1.0 times a factor of 1.2 gives 1.2; 5.0
        // times 1.5 gives 7.5, cut to 6.0; 0.6 times 0.5 gives 0.3, raised to 0.5.
        this.activity.playbackSpeed = (float) Math.max(0.5d, Math.min(this.activity.playbackSpeed, 6.0d));
        View zoomLayout = this.activity.zoomLayout;
        // Each view field is checked in turn; a null one throws
        // UninitializedPropertyAccessException naming it, after the value and any earlier views
        // have already changed.
        if (zoomLayout != null) {
            zoomLayout.setScaleX(this.activity.playbackSpeed);
            View zoomLayoutAgain = this.activity.zoomLayout;
            if (zoomLayoutAgain != null) {
                zoomLayoutAgain.setScaleY(this.activity.playbackSpeed);
                // The cast truncates: 1.2 shows as " 120%", 6.0 as " 600%", and 1.237 as " 123%".
                int percent = (int) (this.activity.playbackSpeed * 100.0f);
                TextView zoomPercent = this.activity.zoomPerc;
                if (zoomPercent != null) {
                    zoomPercent.setText(" " + percent + "%");
                    View zoomContainer = this.activity.zoomContainer;
                    if (zoomContainer != null) {
                        zoomContainer.setVisibility(View.VISIBLE);
                        View brightnessContainer = this.activity.brtProgressContainer;
                        if (brightnessContainer != null) {
                            brightnessContainer.setVisibility(View.GONE);
                            View volumeContainer = this.activity.volProgressContainer;
                            if (volumeContainer != null) {
                                volumeContainer.setVisibility(View.GONE);
                                // Returning true marks the step handled, so the detector measures
                                // the next factor from this point rather than from the gesture's
                                // start, which keeps the running product right.
                                return true;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("volProgressContainer");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("brtProgressContainer");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("zoomContainer");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("zoomPerc");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("zoomLayout");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("zoomLayout");
        throw null;
    }

    @Override // android.view.ScaleGestureDetector.SimpleOnScaleGestureListener, android.view.ScaleGestureDetector.OnScaleGestureListener
    public final void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
        Intrinsics.checkNotNullParameter(scaleGestureDetector, "detector");
        this.activity.isSpeedBoosted = false;
        View zoomContainer = this.activity.zoomContainer;
        // The zoom value is kept, so the layout stays scaled after the fingers lift and only the
        // readout hides.
        if (zoomContainer != null) {
            zoomContainer.setVisibility(View.GONE);
            super.onScaleEnd(scaleGestureDetector);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("zoomContainer");
        throw null;
    }
}
