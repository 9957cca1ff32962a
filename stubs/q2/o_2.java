// Stand-in for WorkManager's WorkSpec (androidx.work is not served): only id (a), state (b, a WorkInfo.State ordinal) and generation.
package q2;

public final class o_2 {
    public final String a;
    public final int b;
    public final int generation;

    public o_2(String id, int state, int generation) {
        this.a = id;
        this.b = state;
        this.generation = generation;
    }
}
