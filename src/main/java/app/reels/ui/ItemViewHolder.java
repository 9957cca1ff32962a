package app.reels.ui;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.p0_2;

import app.ads.holder.AdHolder;

public final class ItemViewHolder extends p0_2 {
    public final VideoListAdapter adapter;
    public final AdHolder binding;

    public ItemViewHolder(VideoListAdapter adapter, AdHolder binding) {
        // The binding's primary ConstraintLayout becomes the holder's itemView.
        super((ConstraintLayout) binding.getPrimary());
        this.adapter = adapter;
        this.binding = binding;
    }
}
