/*
 * Keeps an image settings row's binding and the adapter that created it, and uses the binding's
 * root as the item view.
 */
package ui.language;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.download2.ImageItemBinding;

public final class ImageItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * Read during binding to hand the owning adapter to the row's click handler.
     */
    public final SettingsAdapter adapter;

    public final ImageItemBinding binding;

    public ImageItemViewHolder(SettingsAdapter settingsAdapter, ImageItemBinding imageItemBinding) {
        super((ConstraintLayout) imageItemBinding.root);
        this.adapter = settingsAdapter;
        this.binding = imageItemBinding;
    }


}
