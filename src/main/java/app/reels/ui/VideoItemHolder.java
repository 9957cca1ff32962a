/*
 * Row holder for HomeFeedAdapter that keeps the AdHolder and uses its primary view, a
 * ConstraintLayout, as the row's view.
 */
package app.reels.ui;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.holder.AdHolder;

public final class VideoItemHolder extends RecyclerView.ViewHolder {
    public final HomeFeedAdapter adapter;
    public final AdHolder binding;

    public VideoItemHolder(HomeFeedAdapter adapter, AdHolder binding) {
        super((ConstraintLayout) binding.getPrimary());
        this.adapter = adapter;
        this.binding = binding;
    }
}
