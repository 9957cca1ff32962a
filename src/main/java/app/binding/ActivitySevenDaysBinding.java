// The app's view binding of the seven-days screen (layout activity_seven_days) built by ProviderDispatch 10.
package app.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds the screen's views after they have been found; it does no inflating or lookup of its own,
 * so every reference is only as valid as what the builder passes in.
 */
public final class ActivitySevenDaysBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    /** The day-menu button; the popup menu is anchored on it. */
    public final AppCompatImageView menuButton;
    /**
     * Not a separate view: the constructor points it at menuButton, so code using anchor and code
     * using menuButton touch the same image view.
     */
    public final AppCompatImageView anchor;
    public final FrameLayout adContainer;
    /** Shown while there are statuses of the last seven days. */
    public final FrameLayout dlAdContainer;
    public final TabLayout tabs;
    public final ViewPager2 pager;

    public ActivitySevenDaysBinding(ConstraintLayout root, ImageView backButton, AppCompatImageView menuButton, FrameLayout adContainer,
            FrameLayout dlAdContainer, TabLayout tabs, ViewPager2 pager) {
        this.root = root;
        this.backButton = backButton;
        this.menuButton = menuButton;
        this.anchor = menuButton;
        this.adContainer = adContainer;
        this.dlAdContainer = dlAdContainer;
        this.tabs = tabs;
        this.pager = pager;
    }

    /**
     * Returns the same root as the public field; both names reach one view.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
