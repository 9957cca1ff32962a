/*
 * Wraps one inflated player page so ReelsPlayerAdapter can reach its player view and text views
 * through binding.
 */
package app.reels.ui;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.PlayerItemBinding;

/**
 * Holds the player item binding; its root is cast to ConstraintLayout to become the item view.
 */
public final class ReelsPlayerViewHolder extends RecyclerView.ViewHolder {
    public final ReelsPlayerAdapter adapter;
    public final PlayerItemBinding binding;

    public ReelsPlayerViewHolder(ReelsPlayerAdapter adapter, PlayerItemBinding binding) {
        // The cast throws ClassCastException if the layout's root is any other view type.
        super((ConstraintLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
