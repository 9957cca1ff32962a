// Stand-in for androidx.viewbinding.ViewBindings (not served) under the name the language screen uses: findChildViewById(root, id).
package binding;

import android.view.View;

public final class ViewFinder {
    private ViewFinder() {
    }

    /** The first descendant of root's children with the id, or null; a.a_2 does the lookup. */
    public static View findChildById(int id, View root) {
        return a.a_2.f(id, root);
    }
}
