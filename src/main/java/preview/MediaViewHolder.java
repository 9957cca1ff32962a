/*
 * Holds one media row for the plain media list, pairing the inflated binding with the adapter
 * whose host and click handling the bind step uses.
 */
package preview;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.download2.MediaItemBinding;

public final class MediaViewHolder extends RecyclerView.ViewHolder {
    public final MediaAdapter adapter;
    public final MediaItemBinding binding;

    public MediaViewHolder(MediaAdapter mediaAdapter, MediaItemBinding itemBinding) {
        super((ConstraintLayout) itemBinding.root);
        this.adapter = mediaAdapter;
        this.binding = itemBinding;
    }
}
