package ui.language;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import popup.PopupMenu2;

/**
 * Switch row holder; its adapter supplies the activity used for preferences and the checked-change
 * listener.
 */
public final class SwitchItemViewHolder extends RecyclerView.ViewHolder {
    public final SettingsAdapter adapter;
    public final PopupMenu2 binding;

    public SwitchItemViewHolder(SettingsAdapter settingsAdapter, PopupMenu2 popupMenu2) {
        super((ConstraintLayout) popupMenu2.root);
        this.adapter = settingsAdapter;
        this.binding = popupMenu2;
    }


}
