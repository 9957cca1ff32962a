// View binding of the language row (layout item_language): only the views the adapter uses.
package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Only stores the views it is given. Nothing is inflated or looked up here, so a null argument
 * stays null.
 */
public final class LanguageItemBinding {
    public final ConstraintLayout root;
    public final TextView flagText;
    public final AppCompatImageView checkIcon;
    /**
     * A separate field from root; the constructor does not require the two to differ.
     */
    public final ConstraintLayout itemRoot;
    public final TextView nameText;
    public final View divider;

    public LanguageItemBinding(ConstraintLayout root, TextView flagText, AppCompatImageView checkIcon, ConstraintLayout itemRoot, TextView nameText, View divider) {
        this.root = root;
        this.flagText = flagText;
        this.checkIcon = checkIcon;
        this.itemRoot = itemRoot;
        this.nameText = nameText;
        this.divider = divider;
    }

    /**
     * Returns root, the row's outer view, not itemRoot.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
