/*
 * Holds the views of one preview page, passed in already found; the class looks nothing up. Both
 * an ImageView and a PlayerView are kept, so the same page layout can show either a picture or a
 * video. getRoot returns the same view as the root field.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

/**
 * View binding of one preview page (layout item_preview): the image or video view and the save (or
 * delete), share and repost buttons under it. ProviderDispatch builds it after looking up every view.
 */
public final class ItemPreviewBinding {
    public final ConstraintLayout root;
    /** Save, or delete once saved; its text tells ActionClickHandler which. */
    public final TextView actionButton;
    /** Opens the share chooser. */
    public final TextView shareButton;
    /** Reposts to WhatsApp or WhatsApp Business. */
    public final TextView repostButton;
    /** The panel holding the three buttons, hidden while the preview is toggled. */
    public final ConstraintLayout controlsPanel;
    public final ImageView imageView;
    public final PlayerView playerView;

    /**
     * Argument order matters: actionButton, shareButton and repostButton are all TextViews, so
     * swapping them compiles but wires the wrong button.
     */
    public ItemPreviewBinding(ConstraintLayout root, TextView actionButton, TextView shareButton, TextView repostButton,
            ConstraintLayout controlsPanel, ImageView imageView, PlayerView playerView) {
        this.root = root;
        this.actionButton = actionButton;
        this.shareButton = shareButton;
        this.repostButton = repostButton;
        this.controlsPanel = controlsPanel;
        this.imageView = imageView;
        this.playerView = playerView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
