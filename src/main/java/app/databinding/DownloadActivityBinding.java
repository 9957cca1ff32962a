/*
 * Holds the downloads screen's views, passed in already found; it looks nothing up. ivFilter is
 * not its own view: the constructor points it at sortButton, so both names reach one image view.
 */
package app.databinding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/** View binding of the downloads screen (layout activity_download). */
public final class DownloadActivityBinding {
    public final ConstraintLayout root;
    public final FrameLayout adContainer;
    public final AppCompatImageView backButton;
    public final AppCompatImageView sortButton;
    public final AppCompatImageView ivFilter;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    /**
     * Six views arrive in order; backButton and sortButton share a type, so swapping them compiles
     * but wires the wrong button.
     */
    public DownloadActivityBinding(ConstraintLayout root, FrameLayout adContainer, AppCompatImageView backButton,
                                   AppCompatImageView sortButton, TabLayout tabLayout, ViewPager2 viewPager) {
        this.root = root;
        this.adContainer = adContainer;
        this.backButton = backButton;
        this.sortButton = sortButton;
        this.ivFilter = sortButton;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
