// Stand-in for AndroidX ViewBinding's ViewBindings (not served) under the name the settings, exit and saved-reels bindings use.
package views;

import android.view.View;

public final class ViewFinder {
    private ViewFinder() {
    }

    /** Looks for the id among the root's children (not the root itself); null when none matches. */
    public static <T extends View> T findChildViewById(int id, View rootView) {
        return viewbinding.ViewBindings.findChildViewById(id, rootView);
    }

    /** The same lookup under the name the saved-reels bindings use. */
    public static View findChildById(int id, View rootView) {
        return viewbinding.ViewBindings.findChildViewById(id, rootView);
    }
}
