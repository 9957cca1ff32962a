/*
 * Holds one date header row, whose root view is the header's TextView and also serves as the
 * RecyclerView item view.
 */
package preview;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;


import app.download2.HeaderBinding;

public final class DateViewHolder extends RecyclerView.ViewHolder {
    public final HeaderBinding binding;

    public DateViewHolder(HeaderBinding headerBinding) {
        super((TextView) headerBinding.rootView);
        this.binding = headerBinding;
    }
}
