/*
 * Ties an item view to its VideoListAdapter and AdHolder; the view is the holder's primary layout.
 */
package app.reels.ui;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.holder.AdHolder;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final VideoListAdapter adapter;
    public final AdHolder binding;

    public ItemViewHolder(VideoListAdapter adapter, AdHolder binding) {
        // getPrimary must return a ConstraintLayout or this cast throws.
        super((ConstraintLayout) binding.getPrimary());
        this.adapter = adapter;
        this.binding = binding;
    }
}
