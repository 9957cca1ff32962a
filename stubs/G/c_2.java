// Stand-in for AndroidX core's ActivityRecreator.LifecycleCheckCallbacks: notes whether the activity being recreated was started or destroyed.
package G;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class c_2 implements Application.ActivityLifecycleCallbacks {
    public Object currentlyRecreatingToken;
    private Activity activity;
    public boolean started;
    public boolean destroyed;

    public c_2(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityCreated(Activity a, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity a) {
        if (a == activity) {
            started = true;
        }
    }

    @Override
    public void onActivityResumed(Activity a) {
    }

    /**
     * Empty here; AndroidX queues the activity's stop here unless it started, was destroyed or a
     * stop is queued.
     */
    @Override
    public void onActivityPaused(Activity a) {
    }

    @Override
    public void onActivityStopped(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity a) {
        if (a == activity) {
            activity = null;
            destroyed = true;
        }
    }
}
