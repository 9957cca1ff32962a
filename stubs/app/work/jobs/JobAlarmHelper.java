// Stand-in for WorkManager's JobScheduler lookup (androidx.work is not served): only the member ProviderDispatch calls.
package app.work.jobs;

import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;

public final class JobAlarmHelper {
    // From API 34 WorkManager's jobs live in their own namespace, so cancelAll leaves other jobs alone.
    public static JobScheduler getJobScheduler(Context context) {
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (Build.VERSION.SDK_INT >= 34) {
            return jobScheduler.forNamespace("androidx.work.systemjobscheduler");
        }
        return jobScheduler;
    }
}
