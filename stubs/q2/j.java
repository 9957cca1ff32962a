// Stand-in for WorkManager's WorkGenerationalId (androidx.work is not served): work spec id (a) and generation (b).
package q2;

public final class j {
    public final String a;
    public final int b;

    public j(String workSpecId, int generation) {
        this.a = workSpecId;
        this.b = generation;
    }
}
