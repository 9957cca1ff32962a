/*
 * Holds one media row for the mixed list. It keeps the binding and the adapter that created it, so
 * bind code can reach the host activity and click handling.
 */
package preview;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.download2.MediaItemBinding;

public final class MediaItemViewHolder extends RecyclerView.ViewHolder {
    public final MixedListAdapter adapter;
    public final MediaItemBinding binding;

    public MediaItemViewHolder(MixedListAdapter mixedListAdapter, MediaItemBinding itemBinding) {
        super((ConstraintLayout) itemBinding.root);
        this.adapter = mixedListAdapter;
        this.binding = itemBinding;
    }
}
