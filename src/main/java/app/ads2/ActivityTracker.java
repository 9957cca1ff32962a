/*
 * Lifecycle callbacks that keep the static App.currentActivity pointing at the activity most
 * recently created or resumed. They also write an error-level log line under "TAG" with the local
 * class name when an activity is created or destroyed. Android calls these methods on the main
 * thread once the object is registered with the Application. The paused, started, stopped and
 * save-state callbacks do nothing beyond their null checks.
 */
package app.ads2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.example.statussavourreels.Ads.App;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Throws if the framework passes a null activity, before currentActivity is touched.
     */
    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "p0");
        Log.e("TAG", "Activity Created  " + activity.getLocalClassName());
        int i = App.startedActivityCount;
        App.currentActivity = activity;
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "p0");
        Log.e("TAG", "Activity Destroyed  " + activity.getLocalClassName());
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "p0");
    }

    /**
     * Also sets currentActivity, so returning to an earlier activity makes it current again.
     */
    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "p0");
        int i = App.startedActivityCount;
        App.currentActivity = activity;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "p0");
        Intrinsics.checkNotNullParameter(bundle, "p1");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "p0");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "p0");
    }
}
