/*
 * Holds the offline player's views, passed in already found. exoUnlock and infoText are second
 * names for unlockButton and speedText, set in the constructor, so each pair of names always
 * reaches the same view.
 */
package app.databinding;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

/**
 * Views of the offline player layout (built by OfflinePlayerAction kind 4): the unlock button shown
 * while the screen is locked, the player, and the speed label (also called infoText by its callers).
 */
public final class OfflinePlayerBinding {
    public final ConstraintLayout root;
    public final ImageButton unlockButton;
    public final ImageButton exoUnlock;
    public final PlayerView playerView;
    public final TextView speedText;
    public final TextView infoText;

    /**
     * Only four views come in; the two aliases are filled from them and are never passed
     * separately.
     */
    public OfflinePlayerBinding(ConstraintLayout root, ImageButton unlockButton, PlayerView playerView, TextView speedText) {
        this.root = root;
        this.unlockButton = unlockButton;
        this.exoUnlock = unlockButton;
        this.playerView = playerView;
        this.speedText = speedText;
        this.infoText = speedText;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
