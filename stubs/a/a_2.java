// Stand-in for androidx.viewbinding.ViewBindings (not served) under the app's short name: findChildViewById(root, id).
package a;

import android.view.View;
import android.view.ViewGroup;

public final class a_2 {
    private a_2() {
    }

    // Added for app.download2.ActionHandler: the IAB Open Measurement SDK's CTV device category (ordinal + 1), as a.
    public static final int a = 1;

    /** The first descendant of root's children with the id, or null; root itself is not matched. */
    public static View f(int id, View root) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
