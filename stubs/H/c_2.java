// Stand-in for ContextCompat under its short name (only startForegroundService and getColor are called).
package H;

import android.content.Context;
import android.content.Intent;

public final class c_2 {
    private c_2() {
    }

    public static void startForegroundService(Context context, Intent intent) {
        androidx.core.content.ContextCompat.startForegroundService(context, intent);
    }

    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
