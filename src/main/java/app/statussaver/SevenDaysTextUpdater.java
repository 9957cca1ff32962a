/*
 * Serves the seven-days screen in two roles. As the tab configuration strategy, it inflates
 * seven_days_tab for each tab and sets its label. As the day menu's click listener, it sets the
 * screen title and refreshes both pager fragments.
 */
package app.statussaver;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import android.view.View;
import android.widget.TextView;

import com.example.statussavourreels.Activity.StatusSavour.Activity.SevenDaysStatusScreen;
import com.example.statussavourreels.R;

public final class SevenDaysTextUpdater implements TabLayoutMediator.TabConfigurationStrategy, PopupMenu.OnMenuItemClickListener {
    public final SevenDaysStatusScreen screen;

    public SevenDaysTextUpdater(SevenDaysStatusScreen sevenDaysStatusScreen) {
        this.screen = sevenDaysStatusScreen;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab holder, int position) {
        holder.setCustomView(R.layout.seven_days_tab);
        View view = holder.getCustomView();
        // Null checks guard against a missing custom view or Txt view; in that case the tab keeps
        // the layout as inflated.
        TextView textView = view != null ? (TextView) view.findViewById(R.id.Txt) : null;
        // Tab 0 shows Status with the layout's own styling. Every other tab shows yesterday, has
        // its background removed through resource 0, and uses white text.
        if (position == 0) {
            if (textView != null) {
                textView.setText(this.screen.getString(R.string.Status));
                return;
            }
            return;
        }
        if (textView != null) {
            textView.setText(this.screen.getString(R.string.yesterday));
        }
        if (textView != null) {
            textView.setBackgroundResource(0);
        }
        if (textView != null) {
            SevenDaysStatusScreen sevenDaysStatusScreen = this.screen;
            textView.setTextColor(sevenDaysStatusScreen.getResources().getColor(R.color.white, null));
        }
    }

    /**
     * A day picked in the day menu: it becomes the screen's title and both pages list that day
     * again (the first entry lists them all again).
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        SevenDaysStatusScreen screen = this.screen;
        // The menu item title becomes the title, except for ID 0, which gets the "all" string.
        screen.title = String.valueOf(item.getTitle());
        if (item.getItemId() == 0) {
            screen.title = screen.getString(R.string.all);
        }
        ((app.reels2.SavedReelsFragment) screen.pagerAdapter.currentItems().get(0)).updateList(null);
        ((app.reels2.StatusReelsFragment) screen.pagerAdapter.currentItems().get(1)).updateList(null);
        // Returning true marks the click as handled.
        return true;
    }
}
