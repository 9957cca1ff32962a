// Stand-in for Media3 UI's PlayerControlView settings row holder (private there): a row view holder with its controls.
package app.listeners;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class SettingsItemHolder extends RecyclerView.ViewHolder {
    public final PlayerControls controls;

    public SettingsItemHolder(View itemView, PlayerControls controls) {
        super(itemView);
        this.controls = controls;
    }
}
