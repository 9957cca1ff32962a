/*
 * One click listener class serves two adapter types. kind decides which type the stored adapter is
 * cast to before its onItemClick receives the position.
 */
package app.listeners;

import android.view.View;

import preview.MediaAdapter;
import preview.MixedListAdapter;

/**
 * Click on a status thumbnail: hands the position captured at bind time to the adapter's item
 * callback. Kind 2 serves MediaAdapter, kind 3 MixedListAdapter.
 */
public final class PositionClickListener implements View.OnClickListener {
    public final Object adapter;
    public final int position;
    public final int kind;

    public PositionClickListener(Object adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Every kind other than 2 is cast to MixedListAdapter, so kind must match the adapter
        // passed in or the click throws ClassCastException.
        if (kind == 2) {
            ((MediaAdapter) adapter).onItemClick.invoke(position);
        } else {
            ((MixedListAdapter) adapter).onItemClick.invoke(position);
        }
    }
}
