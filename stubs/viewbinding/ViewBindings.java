// Stand-in for AndroidX ViewBinding's ViewBindings (not served): findChildViewById, with the id first as the app calls it.
package viewbinding;

import android.view.View;

public final class ViewBindings {
    private ViewBindings() {
    }

    /** Looks for the id among the root's children (not the root itself); a.a_2 does the lookup. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(int id, View rootView) {
        return (T) a.a_2.f(id, rootView);
    }
}
