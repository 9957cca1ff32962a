/*
 * Holds a configuration object, a ComponentName for WorkManager's SystemJobService in this
 * application, and a tracking flag, all fixed at construction.
 */
package app.work.jobs;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

import h2.t_2;
import h2.u_2;

public final class SystemJobInfoConverter {
    public static final String TAG = t_2.g("SystemJobInfoConverter");
    public final u_2 configuration;
    public final ComponentName componentName;
    public final boolean trackingEnabled;

    public SystemJobInfoConverter(Context context, u_2 configuration, boolean trackingEnabled) {
        this.configuration = configuration;
        // ComponentName keeps only the package and class names, so this object holds no Context.
        this.componentName = new ComponentName(context.getApplicationContext(), SystemJobService.class);
        this.trackingEnabled = trackingEnabled;
    }
}
