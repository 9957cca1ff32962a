// Stand-in for Firebase Crashlytics' Utils.awaitEvenIfOnMainThread (not served), as a: the stand-in tasks are already finished.
package B5;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

public final class C_2 {
    private C_2() {
    }

    public static <T> T a(Task<T> task) throws InterruptedException, TimeoutException, ExecutionException {
        // This stub fails at once when the task is unfinished, but Crashlytics waits up to a
        // timeout.
        if (!task.isComplete()) {
            throw new TimeoutException();
        }
        if (!task.isSuccessful()) {
            throw new ExecutionException(task.getException());
        }
        return task.getResult();
    }
}
