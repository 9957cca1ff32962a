// Stand-in for Media3 UI's PlayerControlView internals (private there): full-screen state, the player and the settings window with its lists.
package app.listeners;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import androidx.media3.common.Player;
import androidx.recyclerview.widget.RecyclerView;

public class PlayerControls extends FrameLayout {
    public Player player;
    public final SettingsAdapter settingsAdapter = new SettingsAdapter(new String[2]);
    public final PopupWindow settingsWindow;
    public View settingsAnchor;
    public RecyclerView.Adapter<?> speedAdapter;
    public RecyclerView.Adapter<?> audioAdapter;
    /** The list the settings window shows now. */
    public RecyclerView.Adapter<?> shownAdapter;
    private boolean fullscreen;

    public PlayerControls(Context context) {
        super(context);
        settingsWindow = new PopupWindow(context);
        settingsAnchor = this;
    }

    public boolean isFullscreen() {
        return fullscreen;
    }

    public void setFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
    }

    /** Shows the given list in the settings window, anchored at the view. */
    public void showSettings(RecyclerView.Adapter<?> adapter, View anchor) {
        shownAdapter = adapter;
        settingsWindow.dismiss();
        // Media3 sizes the window and passes x and y offsets; here it drops at zero offset,
        // unsized.
        settingsWindow.showAsDropDown(anchor);
    }

    /** The settings rows: their subtexts (current choices). */
    public static final class SettingsAdapter {
        public final String[] subtexts;

        public SettingsAdapter(String[] subtexts) {
            this.subtexts = subtexts;
        }
    }
}
