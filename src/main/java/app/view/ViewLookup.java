package app.view;

import android.view.View;

/** The view-binding child lookup under the name the downloads screen uses. */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static View find(int id, View root) {
        return a.a_2.f(id, root);
    }
}
