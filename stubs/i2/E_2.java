// Stand-in for WorkManager's WorkerWrapper (androidx.work is not served): only its work spec (a_5).
package i2;

public final class E_2 {
    public final q2.o_2 a_5;

    public E_2(q2.o_2 workSpec) {
        this.a_5 = workSpec;
    }
}
