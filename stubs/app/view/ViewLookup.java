// Stand-in for androidx.viewbinding.ViewBindings (not served) under the name the downloads and player screens use; a.a_2 does the lookup.
package app.view;

import android.view.View;

public final class ViewLookup {
    private ViewLookup() {
    }

    public static View find(int id, View root) {
        return a.a_2.f(id, root);
    }
}
