// Reaches Toolbar's package-private MenuHostHelper (AppCompat 1.6.1 has no public getter) for app.download2.ActionHandler.
package androidx.appcompat.widget;

import androidx.core.view.MenuHostHelper;

public final class ToolbarMenuHost {
    private ToolbarMenuHost() {
    }

    public static MenuHostHelper of(Toolbar toolbar) {
        return toolbar.mMenuHostHelper;
    }
}
