/*
 * Inflates downloader_screen, finds its download list and two ad frames by id, and hands them to
 * the constructor. With no parent, the root's layout_ attributes are not applied at inflation; the
 * caller adds the view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.statussavourreels.R;

/** View binding of the running-downloads page (layout downloader_screen). */
public final class DownloaderScreenBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerDownloads;
    public final FrameLayout adFrame;
    public final FrameLayout bottomFrame;

    public DownloaderScreenBinding(ConstraintLayout root, RecyclerView recyclerDownloads, FrameLayout adFrame, FrameLayout bottomFrame) {
        this.root = root;
        this.recyclerDownloads = recyclerDownloads;
        this.adFrame = adFrame;
        this.bottomFrame = bottomFrame;
    }

    public static DownloaderScreenBinding inflate(LayoutInflater inflater) {
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.downloader_screen, null, false);
        // A missing id leaves that field null rather than failing here; ad_frame and
        // ss_bottom_frame are the same ids that download_list uses.
        return new DownloaderScreenBinding(root, root.findViewById(R.id.dl_downloads), root.findViewById(R.id.ad_frame),
                root.findViewById(R.id.ss_bottom_frame));
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
