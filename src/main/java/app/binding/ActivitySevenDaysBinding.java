// The app's view binding of the seven-days screen (layout activity_seven_days) built by ProviderDispatch 10.
package app.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class ActivitySevenDaysBinding {
    public final ConstraintLayout root;
    public final ImageView button;
    /** The day-menu button; the popup menu is anchored on it. */
    public final AppCompatImageView menuButton;
    public final AppCompatImageView anchor;
    public final FrameLayout adContainer;
    /** Shown while there are statuses of the last seven days. */
    public final FrameLayout gifContainer;
    public final TabLayout tabs;
    public final ViewPager2 pager;

    public ActivitySevenDaysBinding(ConstraintLayout root, ImageView button, AppCompatImageView menuButton, FrameLayout adContainer,
            FrameLayout gifContainer, TabLayout tabs, ViewPager2 pager) {
        this.root = root;
        this.button = button;
        this.menuButton = menuButton;
        this.anchor = menuButton;
        this.adContainer = adContainer;
        this.gifContainer = gifContainer;
        this.tabs = tabs;
        this.pager = pager;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
