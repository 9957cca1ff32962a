// Stand-in for Google datatransport's WorkInitializer (not served): only the constructor the provider case calls.
package scheduling;

import backend.EventBackend;
import guard.SyncGuard;
import java.util.concurrent.Executor;

public final class TaskScheduler {
    public final Executor executor;
    public final EventBackend backend;
    public final SchedulerConfig config;
    public final SyncGuard guard;

    public TaskScheduler(Executor executor, EventBackend backend, SchedulerConfig config, SyncGuard guard) {
        this.executor = executor;
        this.backend = backend;
        this.config = config;
        this.guard = guard;
    }
}
