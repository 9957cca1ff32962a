// The app's view binding of a downloaded-video row: the views VideoViewHolder uses.
package app.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.statussavourreels.R;

/**
 * Looks up the row's views once per inflate, so a holder can reuse them without calling
 * findViewById again.
 */
public final class ItemVideoFileBinding {
    public final View root;
    /**
     * Fields are typed as plain View, so callers cast them to the widget they need; a missing id
     * leaves the field null.
     */
    public final View thumbnail;
    public final View title;
    public final View size;
    public final View menuButton;

    public ItemVideoFileBinding(View root) {
        this.root = root;
        this.thumbnail = root.findViewById(R.id.video_file_thumbnail);
        this.title = root.findViewById(R.id.video_file_title);
        this.size = root.findViewById(R.id.video_file_size);
        this.menuButton = root.findViewById(R.id.video_file_menu);
    }

    public static ItemVideoFileBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false: the parent only supplies layout params, and the RecyclerView adds
        // the row itself.
        return new ItemVideoFileBinding(inflater.inflate(R.layout.item_video_file, parent, false));
    }
}
