// Stand-in for androidx.viewbinding.ViewBindings (not served) under the name the preview screen uses; a.a_2 does the lookup.
package app.view;

import android.view.View;

public final class ViewBindings {
    private ViewBindings() {
    }

    public static View findChildView(int id, View root) {
        return a.a_2.f(id, root);
    }
}
