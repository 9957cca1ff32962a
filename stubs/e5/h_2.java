// Material's TabLayout.Tab under the app's short name: its position (b) and custom view (c) when the tab is reported.
package e5;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

public final class h_2 {
    public final int b;
    public final View c;

    /**
     * b is fixed when the tab is wrapped, while Material's Tab.getPosition follows later tab
     * moves.
     */
    public h_2(TabLayout.Tab tab) {
        this.b = tab.getPosition();
        this.c = tab.getCustomView();
    }
}
