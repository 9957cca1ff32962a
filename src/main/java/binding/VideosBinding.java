// The app's view binding of the saved videos page: the views VideosFragment uses.
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds no fields: the videos page gets the same views as ImagesBinding under its own type.
 */
public final class VideosBinding extends ImagesBinding {
    public VideosBinding(ConstraintLayout root, RecyclerView list, LinearLayout placeholder, RecyclerView featured,
            NestedScrollView scroll, TextView retry, TextView empty) {
        super(root, list, placeholder, featured, scroll, retry, empty);
    }

    public static VideosBinding inflate(LayoutInflater inflater) {
        // Reuses ImagesBinding.views, so both pages always inflate image_featured_fragment and
        // read their views at the same indexes.
        View[] found = views(inflater);
        return new VideosBinding((ConstraintLayout) found[0], (RecyclerView) found[1], (LinearLayout) found[2],
                (RecyclerView) found[3], (NestedScrollView) found[4], (TextView) found[5], (TextView) found[6]);
    }
}
