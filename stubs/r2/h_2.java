// Stand-in for WorkManager's WakeLocks (androidx.work is not served): a, a new partial wake lock tagged for WorkManager.
package r2;

import android.content.Context;
import android.os.PowerManager;

public final class h_2 {
    private h_2() {
    }

    public static PowerManager.WakeLock a(Context context, String tag) {
        PowerManager powerManager = (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
        // Skips the record WakeLocks keeps for its leak check.
        return powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "WorkManager: " + tag);
    }
}
