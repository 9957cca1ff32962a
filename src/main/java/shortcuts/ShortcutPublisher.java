/*
 * The entry is built at push time, so fields changed afterwards reach the system only through
 * another pushShortcut.
 */
package shortcuts;

import android.content.Context;

import androidx.core.content.pm.ShortcutManagerCompat;

/** androidx.core's ShortcutManagerCompat.pushDynamicShortcut for the app's shortcut entries. */
public final class ShortcutPublisher {
    private ShortcutPublisher() {
    }

    public static void pushShortcut(Context context, ShortcutEntry entry) {
        ShortcutManagerCompat.pushDynamicShortcut(context, entry.build());
    }
}
