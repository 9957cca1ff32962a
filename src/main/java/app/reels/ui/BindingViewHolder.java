/*
 * Ties an item view to its adapter and binding: the view passed to RecyclerView is the binding's
 * root, so the two cannot diverge.
 */
package app.reels.ui;


import androidx.recyclerview.widget.RecyclerView;
import app.listeners.SelectionAdapter;

import bindings.SelectableItemBinding;

/**
 * View holder for an item of a {@link SelectionAdapter}.
 */
public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final SelectionAdapter adapter;
    public final SelectableItemBinding binding;

    public BindingViewHolder(SelectionAdapter adapter, SelectableItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
