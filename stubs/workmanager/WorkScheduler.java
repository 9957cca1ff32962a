// Stand-in for WorkManager's Schedulers.schedule (not served): hands the work not yet scheduled to every scheduler and marks it scheduled.
package workmanager;

import java.util.List;
import java.util.concurrent.Executor;

public final class WorkScheduler {
    private WorkScheduler() {
    }

    public interface Scheduler {
        void schedule(List<String> workIds);
    }

    public static void schedule(Executor taskExecutor, WorkDatabase workDatabase, List<Scheduler> schedulers) {
        if (schedulers == null || schedulers.isEmpty()) {
            return;
        }
        WorkSpecDao dao = workDatabase.u();
        List<String> eligible;
        workDatabase.c();
        try {
            // Every unscheduled id is taken here, unlike WorkManager, which caps this at the
            // configured maximum scheduler limit.
            eligible = dao.eligibleForScheduling();
            long now = System.currentTimeMillis();
            for (String id : eligible) {
                dao.markScheduled(id, now);
            }
            workDatabase.p();
        } finally {
            workDatabase.k();
        }
        if (!eligible.isEmpty()) {
            for (Scheduler scheduler : schedulers) {
                scheduler.schedule(eligible);
            }
        }
    }
}
