// Stand-in for AndroidX Activity's FullyDrawnReporter: b(owner) reports fully drawn once and runs the waiting callbacks.
package c;

import java.util.ArrayList;
import java.util.List;

public class k_2 {
    public final List<Runnable> callbacks = new ArrayList<>();
    public boolean reportedFullyDrawn;

    public static void b(k_2 owner) {
        List<Runnable> toRun;
        synchronized (owner) {
            if (owner.reportedFullyDrawn) {
                return;
            }
            owner.reportedFullyDrawn = true;
            toRun = new ArrayList<>(owner.callbacks);
            owner.callbacks.clear();
        }
        for (Runnable callback : toRun) {
            callback.run();
        }
    }
}
