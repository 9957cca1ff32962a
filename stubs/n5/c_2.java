// Stand-in for a merged task class of AndroidX core's ActivityRecreator: kind 3 records the token being recreated, kind 4 unregisters the callbacks.
package n5;

import android.app.Application;

public final class c_2 implements Runnable {
    private final int kind;
    private final Object first;
    private final Object second;

    public c_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        if (kind == 3) {
            ((G.c_2) first).currentlyRecreatingToken = second;
        } else if (kind == 4) {
            ((Application) first).unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) second);
        }
    }
}
