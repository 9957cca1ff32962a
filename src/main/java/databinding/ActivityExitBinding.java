/*
 * Holds the exit screen's views as final fields, set once in the constructor. It inflates nothing
 * and looks nothing up, so the caller must pass views of the exit layout in the declared order.
 * The reels and cancel buttons are ConstraintLayouts and the quit and downloads buttons are
 * TextViews, so clicks and text changes go through those types.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

/**
 * Views of the exit layout, built by ExitActivityAction (index 0). The four buttons are a reels
 * button, a cancel button, an exit-the-app (quit) button and a downloads button, each named after
 * its view id.
 */
public final class ActivityExitBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout exitReelsButton;
    public final FrameLayout adFrame;
    public final FrameLayout dlAdContainer;
    public final FrameLayout ssBottomFrame;
    public final ConstraintLayout cancelButton;
    public final TextView exitQuitButton;
    /**
     * This binding sets no player on the view.
     */
    public final PlayerView playerView;
    public final TextView exitDownloadsButton;

    public ActivityExitBinding(ConstraintLayout root, ConstraintLayout exitReelsButton, FrameLayout adFrame, FrameLayout dlAdContainer,
            FrameLayout ssBottomFrame, ConstraintLayout cancelButton, TextView exitQuitButton, PlayerView playerView, TextView exitDownloadsButton) {
        this.root = root;
        this.exitReelsButton = exitReelsButton;
        this.adFrame = adFrame;
        this.dlAdContainer = dlAdContainer;
        this.ssBottomFrame = ssBottomFrame;
        this.cancelButton = cancelButton;
        this.exitQuitButton = exitQuitButton;
        this.playerView = playerView;
        this.exitDownloadsButton = exitDownloadsButton;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
