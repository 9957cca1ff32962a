// Stand-in for Material's SideSheetBehavior.StateSettlingTracker: the target state (b), the posted flag (c), the behavior (e) and its settle step (a).
package J4;

public class f_2 {
    public int b;
    public boolean c;
    public Object e;
    public int lastSettledState = -1;

    public f_2(Object behavior) {
        this.e = behavior;
    }

    /** Records that settling to the given state has to continue. */
    public void a(int targetState) {
        b = targetState;
        lastSettledState = targetState;
    }
}
