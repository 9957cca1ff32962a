// Stand-in for WorkManager's enqueue result check (not served): scheduling is needed when enqueueing added work.
package enqueue;

import workmanager.WorkContinuation;

public final class WorkLog {
    private WorkLog() {
    }

    public static boolean shouldSchedule(WorkContinuation continuation) {
        return continuation.newlyEnqueued > 0;
    }
}
