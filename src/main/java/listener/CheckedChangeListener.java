/*
 * Writes a settings switch's new checked state into the adapter's activity preferences on every
 * toggle, with no comparison to the stored value, so the saved flag always ends at the switch's
 * last state.
 */
package listener;

import android.widget.CompoundButton;

import app.status2.PrefsHelper;

import ui.language.SettingsAdapter;

/** The settings auto-save switch (index 1, the only one callers use): its state is saved as STATUS_AUTO_SAVE. */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsAdapter adapter;
    public final int index;

    public CheckedChangeListener(SettingsAdapter adapter, int index) {
        this.adapter = adapter;
        this.index = index;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        PrefsHelper.putBooleanPref(this.adapter.activity, "STATUS_AUTO_SAVE", isChecked);
    }
}
