/*
 * Wraps a header row's root and title; rootView and dateText are second names that the constructor
 * sets to root and title, so each pair is always one view.
 */
package app.download2;

import android.view.View;
import android.widget.TextView;

/** View binding of a header row: its root and its title text (the date in the seven-days list). */
public final class HeaderBinding {
    public final View root;
    public final View rootView;
    public final TextView title;
    public final TextView dateText;

    public HeaderBinding(View root, TextView title) {
        this.root = root;
        this.rootView = root;
        this.title = title;
        this.dateText = title;
    }
}
