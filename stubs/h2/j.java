// Stand-in for WorkManager's ForegroundInfo (androidx.work is not served): notification id (a), foreground service type (b) and notification (c).
package h2;

import android.app.Notification;

public final class j {
    public final int a;
    public final int b;
    public final Notification c;

    public j(int notificationId, int foregroundServiceType, Notification notification) {
        this.a = notificationId;
        this.b = foregroundServiceType;
        this.c = notification;
    }
}
