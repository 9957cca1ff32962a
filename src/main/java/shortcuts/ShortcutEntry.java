/*
 * Callers fill the public fields in any order and then call build, which copies them into a
 * ShortcutInfoCompat.Builder. The entry checks nothing itself, so the Builder's own checks decide
 * what happens to a missing label or intents.
 */
package shortcuts;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.graphics.drawable.IconCompat;

/** The fields of androidx.core's ShortcutInfoCompat as the app fills them; build() hands them on. */
public final class ShortcutEntry {
    public Context context;
    public String id;
    public CharSequence label;
    public CharSequence longLabel;
    public IconCompat icon;
    public Intent[] intents;

    public ShortcutInfoCompat build() {
        return new ShortcutInfoCompat.Builder(context, id).setShortLabel(label).setLongLabel(longLabel).setIcon(icon)
                .setIntents(intents).build();
    }
}
