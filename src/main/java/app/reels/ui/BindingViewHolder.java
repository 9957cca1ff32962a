package app.reels.ui;

import androidx.recyclerview.widget.p0_2;

import app.listeners.SelectionAdapter;

import bindings.SelectableItemBinding;

/**
 * View holder for an item of a {@link SelectionAdapter}.
 */
public final class BindingViewHolder extends p0_2 {
    public final SelectionAdapter adapter;
    public final SelectableItemBinding binding;

    public BindingViewHolder(SelectionAdapter adapter, SelectableItemBinding binding) {
        // The binding's root becomes the holder's itemView.
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
