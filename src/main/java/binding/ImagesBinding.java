// The app's view binding of the saved images page: the views ImagesFragment uses.
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.example.statussavourreels.R;

/**
 * Not final, because VideosBinding extends it; both pages inflate the same layout through views.
 */
public class ImagesBinding {
    public final ConstraintLayout root;
    /** The saved items (images here, videos on the videos page). */
    public final RecyclerView imagesRecycler;
    /**
     * The same RecyclerView as imagesRecycler, so each page reads the list under its own name.
     */
    public final RecyclerView videosRecycler;
    /** Shown instead of the list when it is empty: the empty block and the featured videos. */
    public final LinearLayout placeholderView;
    public final RecyclerView featuredRecycler;
    /** The empty block's scroll view (its state view while nothing is listed). */
    public final NestedScrollView videosScrollView;
    public final TextView retryButton;
    public final TextView emptyText;

    public ImagesBinding(ConstraintLayout root, RecyclerView list, LinearLayout placeholder, RecyclerView featured,
            NestedScrollView scroll, TextView retry, TextView empty) {
        this.root = root;
        this.imagesRecycler = list;
        this.videosRecycler = list;
        this.placeholderView = placeholder;
        this.featuredRecycler = featured;
        this.videosScrollView = scroll;
        this.retryButton = retry;
        this.emptyText = empty;
    }

    /** Views of image_featured_fragment, shared by both pages. */
    static View[] views(LayoutInflater inflater) {
        // Inflated with no parent, so the root's layout_ attributes are ignored until a container
        // attaches the view.
        View root = inflater.inflate(R.layout.image_featured_fragment, null, false);
        // The array order is a contract with both inflate methods: root, list, placeholder,
        // featured list, scroll view, retry text, then empty text. Reordering it breaks the casts
        // by index.
        return new View[] {root, root.findViewById(R.id.mainVideosRecycler), root.findViewById(R.id.sliderContainerVideos),
                root.findViewById(R.id.videosInnerRecycler), root.findViewById(R.id.videosScrollView),
                root.findViewById(R.id.viewAllVideosText), root.findViewById(R.id.viewAllVideosText2)};
    }

    public static ImagesBinding inflate(LayoutInflater inflater) {
        View[] found = views(inflater);
        // A cast throws ClassCastException if a view's type in the layout changes, while a missing
        // id yields null, which the cast lets through.
        return new ImagesBinding((ConstraintLayout) found[0], (RecyclerView) found[1], (LinearLayout) found[2],
                (RecyclerView) found[3], (NestedScrollView) found[4], (TextView) found[5], (TextView) found[6]);
    }
}
