/*
 * Holds the views of one running-download row so an adapter can reach them without searching the
 * view tree again. inflate creates the row from item_download without attaching it. The private
 * constructor then casts the new view to ConstraintLayout and looks up each child once by id.
 * Callers get bindings only through inflate, since the constructor is private.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.statussavourreels.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/** View binding of a running-download row (layout item_download) that HomeFeedAdapter shows. */
public final class ItemDownloadBinding {
    public final ConstraintLayout root;
    public final TextView titleText;
    public final ShapeableImageView thumbnail;
    public final TextView statusLabel;
    public final TextView statusText;
    public final CircularProgressIndicator progressIndicator;
    public final TextView pauseButton;
    public final TextView cancelButton;

    /**
     * The cast throws ClassCastException if the layout's root is not a ConstraintLayout; a missing
     * id leaves that field null.
     */
    private ItemDownloadBinding(View root) {
        this.root = (ConstraintLayout) root;
        this.titleText = root.findViewById(R.id.dl_item_title);
        this.thumbnail = root.findViewById(R.id.dl_item_thumb);
        this.statusLabel = root.findViewById(R.id.dl_item_label);
        this.statusText = root.findViewById(R.id.dl_item_status);
        this.progressIndicator = root.findViewById(R.id.dl_item_progress);
        this.pauseButton = root.findViewById(R.id.dl_item_pause);
        this.cancelButton = root.findViewById(R.id.dl_item_cancel);
    }

    public static ItemDownloadBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because a RecyclerView attaches rows itself; parent only supplies
        // the layout params.
        return new ItemDownloadBinding(inflater.inflate(R.layout.item_download, parent, false));
    }
}
