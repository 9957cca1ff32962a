/*
 * Inflates item_media against its parent without attaching it and finds the thumbnail, play icon
 * and download icon by id. The constructor only stores views, so a caller with views already found
 * can build one directly.
 */
package app.download2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.statussavourreels.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding of one status thumbnail row (layout item_media): the thumbnail, the play icon shown
 * on videos and the download icon shown while the status is not saved.
 */
public final class MediaItemBinding {
    public final ConstraintLayout root;
    public final ShapeableImageView thumbnail;
    public final ImageView playIcon;
    public final ImageView download;

    /**
     * Takes views as given with no null checks, so a null view fails only when a caller uses it.
     */
    public MediaItemBinding(ConstraintLayout root, ShapeableImageView thumbnail, ImageView playIcon, ImageView download) {
        this.root = root;
        this.thumbnail = thumbnail;
        this.playIcon = playIcon;
        this.download = download;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /** Inflated against parent without attaching, as a RecyclerView row. */
    public static MediaItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_media, parent, false);
        // The root cast throws if item_media's root is not a ConstraintLayout; a missing id leaves
        // that field null.
        return new MediaItemBinding((ConstraintLayout) view, view.findViewById(R.id.media_thumbnail),
                view.findViewById(R.id.media_play_icon), view.findViewById(R.id.media_download));
    }
}
