/*
 * Holds one thumbnail row, keeping the adapter that made it and its binding, whose download view
 * the show and hide icon jobs toggle.
 */
package preview;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.download2.MediaItemBinding;

public final class ThumbnailViewHolder extends RecyclerView.ViewHolder {
    public final ThumbnailListAdapter adapter;
    public final MediaItemBinding binding;

    public ThumbnailViewHolder(ThumbnailListAdapter thumbnailListAdapter, MediaItemBinding itemBinding) {
        super((ConstraintLayout) itemBinding.root);
        this.adapter = thumbnailListAdapter;
        this.binding = itemBinding;
    }
}
