// Stand-in for a Material end-icon delegate (package-private there): its icon view and the icon click, which runs the click action it was given.
package app.search;

import android.view.View;

public class SearchBar {
    public final View iconView;
    private final Runnable clickAction;

    public SearchBar(View iconView, Runnable clickAction) {
        this.iconView = iconView;
        this.clickAction = clickAction;
    }

    public View getIconView() {
        return iconView;
    }

    public void onIconClicked() {
        if (clickAction != null) {
            clickAction.run();
        }
    }
}
