// Stand-in for WorkManager's SystemForegroundService (androidx.work is not served): the service class WtsActionTask's foreground branch addresses its notify intent to.
package androidx.work.impl.foreground;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Ignores started intents, unlike WorkManager's service.
 */
public class SystemForegroundService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
