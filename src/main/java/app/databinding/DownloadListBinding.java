/*
 * Inflates download_list and gathers its two lists and two ad frames into one object. inflate
 * finds each child by id after inflation and passes them to the constructor; the fragment returns
 * root from onCreateView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.statussavourreels.R;

/** View binding of the downloaded-videos page (layout download_list): category picker above the videos. */
public final class DownloadListBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerCategories;
    public final RecyclerView recyclerVideos;
    public final FrameLayout adFrame;
    public final FrameLayout bottomFrame;

    public DownloadListBinding(ConstraintLayout root, RecyclerView recyclerCategories, RecyclerView recyclerVideos,
                               FrameLayout adFrame, FrameLayout bottomFrame) {
        this.root = root;
        this.recyclerCategories = recyclerCategories;
        this.recyclerVideos = recyclerVideos;
        this.adFrame = adFrame;
        this.bottomFrame = bottomFrame;
    }

    public static DownloadListBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so root's own layout_ attributes are dropped until a container
        // adds it; the cast throws if the root is not a ConstraintLayout.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.download_list, null, false);
        return new DownloadListBinding(root, root.findViewById(R.id.dl_categories), root.findViewById(R.id.dl_videos),
                root.findViewById(R.id.ad_frame), root.findViewById(R.id.ss_bottom_frame));
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
