/*
 * Holds the views of one settings switch row. Each is set once in the constructor and never
 * reassigned, so a row's binding always points at the same views.
 */
package popup;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;

/** Views of a settings switch row (layout settings_switch_item), built by SettingsAdapter. */
public final class SettingsSwitchItemBinding {
    public final ConstraintLayout root;
    public final SwitchMaterial switchView;
    public final ShapeableImageView icon;
    public final TextView subtitle;
    public final TextView title;
    /** The binding kind the adapter passes (6). */
    public final int kind;

    /**
     * Stores every argument as given, with no null check, unlike TabItemBinding.bind, which
     * rejects missing views.
     */
    public SettingsSwitchItemBinding(ConstraintLayout root, SwitchMaterial switchView, ShapeableImageView icon, TextView subtitle, TextView title, int kind) {
        this.root = root;
        this.switchView = switchView;
        this.icon = icon;
        this.subtitle = subtitle;
        this.title = title;
        this.kind = kind;
    }
}
