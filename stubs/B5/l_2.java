// Stand-in for Firebase Crashlytics' fatal-event handler (not served): holds what it was given; Crashlytics' report writing is not rebuilt, so call() finishes at once.
package B5;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;

public final class l_2 implements Callable<Task<Void>> {
    public final n_2 controller;
    public final long timestamp;
    public final Throwable throwable;
    public final Thread thread;
    public final J5.b_2 settingsProvider;

    public l_2(n_2 controller, long timestamp, Throwable throwable, Thread thread, J5.b_2 settingsProvider) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.throwable = throwable;
        this.thread = thread;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Task<Void> call() {
        // This stub does no work with its fields, but the Crashlytics callable writes the fatal
        // event before it finishes.
        return Tasks.forResult(null);
    }
}
