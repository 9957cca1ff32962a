/*
 * Inflates one reel page from item_reel_player without attaching it, then looks up the player,
 * name, hashtag and icon views once by id. Only inflate creates instances, since the constructor
 * is private.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import com.example.statussavourreels.R;

/** Views of one online reel page: the player, the video's name and its hashtags. */
public final class PlayerItemBinding {
    public final ConstraintLayout root;
    public final PlayerView playerView;
    public final TextView videoName;
    public final TextView hashTag;
    /** The play/pause icon over the player; it pops in scale when playback is toggled. */
    public final View icon;

    /**
     * The cast throws ClassCastException if the layout root changes type; icon is kept as a plain
     * View, so any view type works there.
     */
    private PlayerItemBinding(View root) {
        this.root = (ConstraintLayout) root;
        this.playerView = root.findViewById(R.id.reel_player_view);
        this.videoName = root.findViewById(R.id.reel_video_name);
        this.hashTag = root.findViewById(R.id.reel_hash_tag);
        this.icon = root.findViewById(R.id.reel_icon);
    }

    public static PlayerItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new PlayerItemBinding(inflater.inflate(R.layout.item_reel_player, parent, false));
    }
}
