/*
 * Holds a FeaturedVideoAdapter item: the item view is the RegexMatch binding's root. releasePlayer
 * is called when the view is recycled and only writes a log line.
 */
package app.reels.ui;

import android.util.Log;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import animation.RegexMatch;

public final class PlayerViewHolder extends RecyclerView.ViewHolder {
    public final FeaturedVideoAdapter adapter;
    public final RegexMatch binding;

    public PlayerViewHolder(FeaturedVideoAdapter adapter, RegexMatch binding) {
        super((ConstraintLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }

    public final void releasePlayer() {
        Log.d("TAG2", "player released: ");
    }
}
