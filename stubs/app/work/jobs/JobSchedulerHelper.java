// Stand-in for WorkManager's SystemJobScheduler job helpers (androidx.work is not served): only the members ProviderDispatch calls.
package app.work.jobs;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

import java.util.ArrayList;
import java.util.List;

public final class JobSchedulerHelper {
    // Pending jobs that run SystemJobService, or null when the scheduler cannot list them.
    public static List<JobInfo> getPendingJobs(Context context, JobScheduler jobScheduler) {
        List<JobInfo> pendingJobs = null;
        // A listing failure gives null; WorkManager's helper also catches it but logs an error,
        // which is skipped here.
        try {
            pendingJobs = jobScheduler.getAllPendingJobs();
        } catch (Throwable ignored) {
        }
        if (pendingJobs == null) {
            return null;
        }
        List<JobInfo> filtered = new ArrayList<>(pendingJobs.size());
        ComponentName jobServiceComponent = new ComponentName(context, SystemJobService.class);
        for (JobInfo jobInfo : pendingJobs) {
            if (jobServiceComponent.equals(jobInfo.getService())) {
                filtered.add(jobInfo);
            }
        }
        return filtered;
    }

    public static void cancelJob(JobScheduler jobScheduler, int id) {
        try {
            jobScheduler.cancel(id);
        } catch (Throwable ignored) {
        }
    }
}
