/*
 * Holds the main screen's views as final fields, so callers reach them without repeated lookups.
 * Thirteen views arrive through the constructor in a fixed order. The remaining four are then
 * found under root by id, so root must already contain them when the constructor runs. Nothing
 * here inflates or attaches views; the caller builds the layout and passes its pieces in.
 */
package bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.example.statussavourreels.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of the main screen's layout (activity_status_saver), built by StatusSaverAction
 * case 0. The header buttons the constructor does not take are looked up here.
 */
public final class StatusSaverBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView ivWhatsAppSwitch;
    public final TextView title;
    public final FrameLayout adContainer;
    public final FrameLayout bottomFrame;
    public final RelativeLayout inlineAd;
    public final AppCompatImageView ivSettings;
    public final LinearLayout actions;
    public final AppCompatImageView ivPremium;
    public final TextView subtitle;
    public final TextView caption;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final AppCompatImageView ivShare;
    public final AppCompatImageView ivSort;
    public final AppCompatImageView ivMenu;
    public final AppCompatImageView direct;

    /**
     * Several parameters share a type: three AppCompatImageViews, three TextViews and two
     * FrameLayouts. Swapping two of them in a call still compiles but binds the wrong view.
     */
    public StatusSaverBinding(ConstraintLayout root, AppCompatImageView ivWhatsAppSwitch, TextView title,
            FrameLayout adContainer, FrameLayout bottomFrame, RelativeLayout inlineAd, AppCompatImageView ivSettings,
            LinearLayout actions, AppCompatImageView ivPremium, TextView subtitle, TextView caption,
            TabLayout tabLayout, ViewPager2 viewPager) {
        this.root = root;
        this.ivWhatsAppSwitch = ivWhatsAppSwitch;
        this.title = title;
        this.adContainer = adContainer;
        this.bottomFrame = bottomFrame;
        this.inlineAd = inlineAd;
        this.ivSettings = ivSettings;
        this.actions = actions;
        this.ivPremium = ivPremium;
        this.subtitle = subtitle;
        this.caption = caption;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        // findViewById searches the whole tree under root and returns null for a missing id.
        // Because the field is final, it then stays null for the binding's lifetime.
        this.ivShare = root.findViewById(R.id.iv_share);
        this.ivSort = root.findViewById(R.id.iv_sort);
        this.ivMenu = root.findViewById(R.id.iv_menu);
        this.direct = root.findViewById(R.id.direct);
    }

    /**
     * Returns the same object as the public root field, for callers that expect a getter.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
