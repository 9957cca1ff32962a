// Stand-in for Firebase Crashlytics' worker (not served): its executor a, lock b and the tail task c of its queue.
package C5;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

public final class b_2 {
    public final Executor a;
    public final Object b = new Object();
    public Task c = Tasks.forResult(null);

    public b_2(Executor a) {
        this.a = a;
    }
}
