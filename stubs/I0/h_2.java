// Stand-in for Media3's AsynchronousMediaCodecCallback: the lock (a), shut-down flag (m), pending flush count (l),
// pending error (n) and flush (a()) that its queued flush task uses.
package I0;

public class h_2 {
    public final Object a = new Object();
    public boolean m;
    public long l;
    public IllegalStateException n;

    /** Completes a flush: the pending error is dropped. */
    public void a() {
        synchronized (a) {
            n = null;
        }
    }
}
