/*
 * Tab listener that restyles tab views on selection changes and, for two ids, moves a pager to the
 * picked tab. classId selects both the target type and the styling: 0 DownloadActivity, 1
 * SevenDaysStatusScreen and 3 StatusReelsFragment restyle the downloadProgressTV label; 2
 * StatusSaverActivity restyles a bound label, icon and background and requests an interstitial; 4
 * drives a ViewPager and 5 or above a ViewPager2. b paints the unselected look and c the selected
 * one, so a tab shows whichever of the two ran last for it.
 */
package app.callbacks;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import animation.RegexMatch;
import app.reels.StatusReelsFragment;
import app.ads.SwitchLambda;
import app.util.AppHelpers;

import com.example.statussavourreels.Activity.Reels.Activity.DownloadActivity;
import com.example.statussavourreels.Activity.StatusSavour.Activity.SevenDaysStatusScreen;
import com.example.statussavourreels.Activity.StatusSavour.Activity.StatusSaverActivity;
import com.example.statussavourreels.R;
import kotlin.jvm.internal.Intrinsics;

public final class TabSelectionListener implements e5.d_2 {
    public final int classId;
    /**
     * Cast per id to the activity, fragment or pager the id serves; a mismatch throws
     * ClassCastException on first use.
     */
    public final Object target;

    public TabSelectionListener(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    // Tab picked again while already selected
    @Override
    public final void a(e5.h_2 itemHolder) {
        // Picking an already selected tab changes nothing. Every case only checks that the holder,
        // named "tab", is not null.
        switch (this.classId) {
            case 0:
                Intrinsics.checkNotNullParameter(itemHolder, "tab");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(itemHolder, "tab");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(itemHolder, "tab");
                return;
            case 3:
                Intrinsics.checkNotNullParameter(itemHolder, "tab");
                return;
            // Ids 4 and above skip even the null check.
            default:
                return;
        }
    }

    // Tab lost the selection
    @Override
    public final void b(e5.h_2 itemHolder) {
        Object target = this.target;
        switch (this.classId) {
            case 0: {
                Intrinsics.checkNotNullParameter(itemHolder, "tab");
                TextView label;
                TextView colorLabel;
                View tabView = itemHolder.c;
                // Without a tab view, or without downloadProgressTV inside it, the step is
                // skipped; background resource 0 removes the tab_download_selected drawable that c
                // sets.
                if (tabView != null && (label = (TextView) tabView.findViewById(R.id.downloadProgressTV)) != null) {
                    label.setBackgroundResource(0);
                }
                View colorTabView = itemHolder.c;
                if (!(colorTabView == null || (colorLabel = (TextView) colorTabView.findViewById(R.id.downloadProgressTV)) == null)) {
                    // The color comes from the target's resources with a null theme, so target
                    // must be the DownloadActivity this id was built for.
                    colorLabel.setTextColor(((DownloadActivity) target).getResources().getColor(R.color.premium_text_unselected, null));
                    return;
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(itemHolder, "tab");
                TextView label;
                TextView colorLabel;
                View tabView = itemHolder.c;
                if (tabView != null && (label = (TextView) tabView.findViewById(R.id.downloadProgressTV)) != null) {
                    label.setBackgroundResource(0);
                }
                View colorTabView = itemHolder.c;
                if (!(colorTabView == null || (colorLabel = (TextView) colorTabView.findViewById(R.id.downloadProgressTV)) == null)) {
                    colorLabel.setTextColor(((SevenDaysStatusScreen) target).getResources().getColor(R.color.premium_text_unselected, null));
                    return;
                }
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(itemHolder, "tab");
                View tabView = itemHolder.c;
                // The unselected color is fetched once and used for the text and the icon tint;
                // clearing the color filter leaves the tint alone to decide the icon's color. Only
                // this id paints a background on unselect, and c sets none back, so a selected tab
                // keeps the white one.
                int color = H.c_2.getColor((StatusSaverActivity) target, R.color.status_tab_unselected);
                if (tabView != null) {
                    RegexMatch binding = RegexMatch.bind(tabView);
                    TextView label = (TextView) binding.label;
                    label.setTextColor(color);
                    ImageView icon = (ImageView) binding.icon;
                    icon.setColorFilter(null);
                    icon.setImageTintList(ColorStateList.valueOf(color));
                    ((ConstraintLayout) binding.background).setBackgroundResource(R.color.white);
                    return;
                }
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(itemHolder, "tab");
                // The try covers the getResources call: a fragment not attached to a context
                // throws IllegalStateException there, which is printed and ignored.
                try {
                    TextView label;
                    TextView colorLabel;
                    View tabView = itemHolder.c;
                    if (!(tabView == null || (label = (TextView) tabView.findViewById(R.id.downloadProgressTV)) == null)) {
                        label.setBackgroundResource(0);
                    }
                    View colorTabView = itemHolder.c;
                    if (!(colorTabView == null || (colorLabel = (TextView) colorTabView.findViewById(R.id.downloadProgressTV)) == null)) {
                        colorLabel.setTextColor(((StatusReelsFragment) target).getResources().getColor(R.color.premium_text_unselected, null));
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            // The pager ids ignore unselect.
            default:
                return;
        }
    }

    // Tab became selected
    @Override
    public final void c(e5.h_2 itemHolder) {
        switch (this.classId) {
            case 0: {
                Intrinsics.checkNotNullParameter(itemHolder, "tab");
                TextView label;
                TextView colorLabel;
                View tabView = itemHolder.c;
                if (!(tabView == null || (label = (TextView) tabView.findViewById(R.id.downloadProgressTV)) == null)) {
                    // The selected tab gets the tab_download_selected drawable behind its label,
                    // replacing the empty background set on unselect.
                    label.setBackgroundResource(R.drawable.tab_download_selected);
                }
                View colorTabView = itemHolder.c;
                if (!(colorTabView == null || (colorLabel = (TextView) colorTabView.findViewById(R.id.downloadProgressTV)) == null)) {
                    colorLabel.setTextColor(((DownloadActivity) this.target).getResources().getColor(R.color.status_tab_selected, null));
                    return;
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(itemHolder, "tab");
                TextView label;
                TextView colorLabel;
                View tabView = itemHolder.c;
                if (!(tabView == null || (label = (TextView) tabView.findViewById(R.id.downloadProgressTV)) == null)) {
                    label.setBackgroundResource(R.drawable.tab_download_selected);
                }
                View colorTabView = itemHolder.c;
                if (!(colorTabView == null || (colorLabel = (TextView) colorTabView.findViewById(R.id.downloadProgressTV)) == null)) {
                    colorLabel.setTextColor(((SevenDaysStatusScreen) this.target).getResources().getColor(R.color.status_tab_selected, null));
                    return;
                }
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(itemHolder, "tab");
                SwitchLambda previousAdLambda = new SwitchLambda(0);
                StatusSaverActivity statusSaverActivity = (StatusSaverActivity) this.target;
                // The "INTERSTITIAL_HOME_STATUS_FRAGMENT" request is made before the tab is
                // recolored, on each selection that reaches this listener.
                AppHelpers.showInterstitial(statusSaverActivity, "INTERSTITIAL_HOME_STATUS_FRAGMENT", previousAdLambda, true);
                int color = H.c_2.getColor(statusSaverActivity, R.color.status_tab_selected);
                View tabView = itemHolder.c;
                if (tabView != null) {
                    RegexMatch binding = RegexMatch.bind(tabView);
                    TextView label = (TextView) binding.label;
                    label.setTextColor(color);
                    ImageView icon = (ImageView) binding.icon;
                    icon.setColorFilter(null);
                    icon.setImageTintList(ColorStateList.valueOf(color));
                    return;
                }
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(itemHolder, "tab");
                try {
                    TextView label;
                    TextView colorLabel;
                    View tabView = itemHolder.c;
                    if (!(tabView == null || (label = (TextView) tabView.findViewById(R.id.downloadProgressTV)) == null)) {
                        label.setBackgroundResource(R.drawable.tab_download_selected);
                    }
                    View colorTabView = itemHolder.c;
                    if (!(colorTabView == null || (colorLabel = (TextView) colorTabView.findViewById(R.id.downloadProgressTV)) == null)) {
                        colorLabel.setTextColor(((StatusReelsFragment) this.target).getResources().getColor(R.color.status_tab_selected, null));
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            case 4: {
                // The ViewPager jumps to this position, so tabs and pages must share one order for
                // the right page to show.
                int position = itemHolder.b;
                ViewPager viewPager = (ViewPager) this.target;
                viewPager.setCurrentItem(position);
                return;
            }
            default: {
                int position = itemHolder.b;
                ViewPager2 viewPager2 = (ViewPager2) this.target;
                // true asks ViewPager2 to scroll smoothly to the page instead of jumping.
                viewPager2.setCurrentItem(position, true);
                return;
            }
        }
    }
}
