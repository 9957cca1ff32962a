package databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

/**
 * Views of the exit layout, built by ExitActivityAction (index 0). The four buttons are a reels
 * button (exitButton), a cancel button, an exit-the-app button (rateButton) and a downloads button
 * (backButton), named as ExitActivity wires them.
 */
public final class ActivityExitBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout exitButton;
    public final FrameLayout adFrame;
    public final FrameLayout adFrameSecond;
    public final FrameLayout adFrameThird;
    public final ConstraintLayout cancelButton;
    public final TextView rateButton;
    public final PlayerView playerView;
    public final TextView backButton;

    public ActivityExitBinding(ConstraintLayout root, ConstraintLayout exitButton, FrameLayout adFrame, FrameLayout adFrameSecond,
            FrameLayout adFrameThird, ConstraintLayout cancelButton, TextView rateButton, PlayerView playerView, TextView backButton) {
        this.root = root;
        this.exitButton = exitButton;
        this.adFrame = adFrame;
        this.adFrameSecond = adFrameSecond;
        this.adFrameThird = adFrameThird;
        this.cancelButton = cancelButton;
        this.rateButton = rateButton;
        this.playerView = playerView;
        this.backButton = backButton;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
