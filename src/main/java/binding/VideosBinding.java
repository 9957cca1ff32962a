// The app's view binding of the saved videos page: the views VideosFragment uses.
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

public final class VideosBinding extends ImagesBinding {
    public VideosBinding(ConstraintLayout root, RecyclerView list, LinearLayout placeholder, RecyclerView featured,
            NestedScrollView scroll, TextView retry, TextView empty) {
        super(root, list, placeholder, featured, scroll, retry, empty);
    }

    public static VideosBinding inflate(LayoutInflater inflater) {
        View[] v = views(inflater);
        return new VideosBinding((ConstraintLayout) v[0], (RecyclerView) v[1], (LinearLayout) v[2],
                (RecyclerView) v[3], (NestedScrollView) v[4], (TextView) v[5], (TextView) v[6]);
    }
}
