/*
 * Holds a settings header row's binding and uses its ConstraintLayout root as the item view;
 * SettingsAdapter fills in the title text.
 */
package ui.language;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.download2.HeaderBinding;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public final HeaderBinding binding;

    public HeaderViewHolder(HeaderBinding headerBinding) {
        super((ConstraintLayout) headerBinding.root);
        this.binding = headerBinding;
    }

}
