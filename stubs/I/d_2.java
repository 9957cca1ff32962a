// Stand-in for WorkManager's WorkSpecKt.generationalId (androidx.work is not served), as h.
package I;

public final class d_2 {
    private d_2() {
    }

    public static q2.j h(q2.o_2 workSpec) {
        return new q2.j(workSpec.a, workSpec.generation);
    }
}
