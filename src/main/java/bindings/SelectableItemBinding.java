/*
 * One TextView serves as both the root and the label, so the row has no container around its text.
 */
package bindings;

import android.widget.TextView;

/** One row of a SelectionAdapter: a label that is also the row's root. */
public final class SelectableItemBinding {
    public final TextView root;
    public final TextView label;

    public SelectableItemBinding(TextView label) {
        this.root = label;
        this.label = label;
    }
}
