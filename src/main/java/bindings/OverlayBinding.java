// The app's view binding of the guide overlay (layout activity_overlay) built by ProviderDispatch 9.
package bindings;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the two views it is given; nothing is inflated or looked up here.
 */
public final class OverlayBinding {
    public final ConstraintLayout root;
    /** Closes the overlay. */
    public final TextView button;

    public OverlayBinding(ConstraintLayout root, TextView button) {
        this.root = root;
        this.button = button;
    }

    /**
     * Returns the same object as the public root field.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
