// Stand-in for WorkManager's WorkManagerImpl (not served): its context, database, task executor and schedulers.
package workmanager;

import android.content.Context;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Holds a context, work database, task executor and scheduler list fixed at construction and
 * handed back unchanged by the getters.
 */
public final class WorkerParams {
    public final Context context;
    public final WorkDatabase workDatabase;
    public final Executor taskExecutor;
    public final List<WorkScheduler.Scheduler> schedulers;

    public WorkerParams(Context context, WorkDatabase workDatabase, Executor taskExecutor, List<WorkScheduler.Scheduler> schedulers) {
        this.context = context;
        this.workDatabase = workDatabase;
        this.taskExecutor = taskExecutor;
        this.schedulers = schedulers;
    }

    public Context getContext() {
        return context;
    }

    public WorkDatabase getWorkDatabase() {
        return workDatabase;
    }

    public Executor getTaskExecutor() {
        return taskExecutor;
    }

    public List<WorkScheduler.Scheduler> getSchedulers() {
        return schedulers;
    }
}
