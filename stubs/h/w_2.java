// Stand-in for the bundled AppCompat delegate (AppCompatDelegateImpl): only its context field k,
// which app.media.loader.BaseReceiverHelper registers receivers on.
package h;

import android.content.Context;

public class w_2 {
    public final Context k;

    public w_2(Context k) {
        this.k = k;
    }

    // Added for app.download2.ActionHandler: the window l and checkCloseActionMenu, as q.
    public android.view.Window l;
    private boolean closingActionMenu;

    /** Tells the window's callback that the action-bar menu panel closed; a call made while closing is ignored. */
    public void q(androidx.appcompat.view.menu.MenuBuilder menu) {
        if (closingActionMenu) {
            return;
        }
        closingActionMenu = true;
        // Unlike AppCompat, popups aren't dismissed first and a destroyed delegate still notifies
        // the callback.
        android.view.Window.Callback callback = l == null ? null : l.getCallback();
        if (callback != null) {
            callback.onPanelClosed(108, menu);
        }
        closingActionMenu = false;
    }
}
