// The app's view binding of a downloaded-video row: the views VideoViewHolder uses.
package app.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.statussavourreels.R;

public final class PopupMenu2 {
    public final View root;
    public final View thumbnail;
    public final View title;
    public final View size;
    public final View menuButton;

    public PopupMenu2(View root) {
        this.root = root;
        this.thumbnail = root.findViewById(R.id.video_file_thumbnail);
        this.title = root.findViewById(R.id.video_file_title);
        this.size = root.findViewById(R.id.video_file_size);
        this.menuButton = root.findViewById(R.id.video_file_menu);
    }

    public static PopupMenu2 inflate(LayoutInflater inflater, ViewGroup parent) {
        return new PopupMenu2(inflater.inflate(R.layout.item_video_file, parent, false));
    }
}
