// Stand-in for WorkManager's Processor (androidx.work is not served): the fields WtsActionTask's foreground branch moves workers between.
package i2;

import android.content.Context;
import android.os.PowerManager;

import java.util.HashMap;

public final class e_2 {
    public static final String l = "Processor";
    /** Lock guarding the two maps. */
    public final Object k = new Object();
    /** Enqueued workers by work spec id. */
    public final HashMap g = new HashMap();
    /** Foreground workers by work spec id. */
    public final HashMap f = new HashMap();
    /** Held while any worker runs in the foreground; created on the first move. */
    public PowerManager.WakeLock a;
    public final Context b;

    public e_2(Context context) {
        this.b = context;
    }
}
