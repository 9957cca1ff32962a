/*
 * Holds the settings screen's views: the constructor only assigns the four views it is given, and
 * getRoot returns the root for setContentView.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** Views of the settings layout, built by SettingsItemsFactory (index 0). */
public final class ActivitySettingsBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final FrameLayout adFrame;
    /**
     * The list of settings rows; no adapter is set here.
     */
    public final RecyclerView settingsList;

    public ActivitySettingsBinding(ConstraintLayout root, ImageView backButton, FrameLayout adFrame, RecyclerView settingsList) {
        this.root = root;
        this.backButton = backButton;
        this.adFrame = adFrame;
        this.settingsList = settingsList;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
