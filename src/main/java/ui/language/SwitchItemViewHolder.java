/*
 * Holds a switch settings row's binding along with the adapter that created it; that adapter's
 * activity supplies the auto-save title and the preferences context when the row is bound.
 */
package ui.language;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import popup.SettingsSwitchItemBinding;

public final class SwitchItemViewHolder extends RecyclerView.ViewHolder {
    public final SettingsAdapter adapter;
    public final SettingsSwitchItemBinding binding;

    public SwitchItemViewHolder(SettingsAdapter settingsAdapter, SettingsSwitchItemBinding binding) {
        super((ConstraintLayout) binding.root);
        this.adapter = settingsAdapter;
        this.binding = binding;
    }


}
