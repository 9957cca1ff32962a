// Stand-in for Media3 UI's PlayerControlViewLayoutManager (package-private there): the overflow animators and the hide-callback reset.
package app.listeners;

import android.animation.ValueAnimator;
import android.view.View;

public class ControlsLayoutManager {
    public final ValueAnimator overflowShowAnimator = ValueAnimator.ofFloat(0f, 1f);
    public final ValueAnimator overflowHideAnimator = ValueAnimator.ofFloat(1f, 0f);
    private final View controls;
    private final Runnable hideAction;
    public final long showTimeoutMs;

    public ControlsLayoutManager(View controls, Runnable hideAction, long showTimeoutMs) {
        this.controls = controls;
        this.hideAction = hideAction;
        this.showTimeoutMs = showTimeoutMs;
    }

    /** Drops the pending hide and, with a timeout, posts it again. */
    public void resetHideCallbacks() {
        // Unlike Media3, this ignores UX state: there is no skip during a hide animation, and
        // there is one hide action.
        controls.removeCallbacks(hideAction);
        if (showTimeoutMs > 0) {
            controls.postDelayed(hideAction, showTimeoutMs);
        }
    }
}
