// Stand-in for androidx.viewbinding.ViewBindings (not served) under the name the language screen uses: findChildViewById(root, id).
package binding;

import android.view.View;
import android.view.ViewGroup;

public final class ViewFinder {
    private ViewFinder() {
    }

    /** The first descendant of root's children with the id, or null; root itself is not matched. */
    public static View findChildById(int id, View root) {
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
