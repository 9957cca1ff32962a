/*
 * Moves a SelectionAdapter's single selection to the row this listener was built for, reports the
 * row's value, and redraws the rows that lost and gained selection.
 */
package app.reels.ui;

import android.view.View;

import app.listeners.SelectionAdapter;
import app.premium.ActionDispatcher;

public final class SelectionClickListener implements View.OnClickListener {
    public final SelectionAdapter adapter;
    public final int position;
    public final String value;

    public SelectionClickListener(SelectionAdapter adapter, int position, String value) {
        this.adapter = adapter;
        this.position = position;
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        SelectionAdapter adapter = this.adapter;
        // The old position must be saved before overwriting, so the row that loses selection can
        // be redrawn.
        int previousPosition = adapter.selectedPosition;
        adapter.selectedPosition = this.position;
        String value = this.value;
        ((ActionDispatcher) adapter.onSelected).invoke(value);
        // Both rows are notified after the field changes, so each rebinds against the new
        // selection; clicking the selected row notifies that row twice.
        adapter.notifyItemChanged(previousPosition);
        adapter.notifyItemChanged(adapter.selectedPosition);
    }
}
