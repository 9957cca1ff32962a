// Stand-in for a library object whose queued task runs its static step c(owner); the step runs the owner's pending action.
package W6;

public class a_2 {
    public Runnable pending;

    public static void c(a_2 owner) {
        Runnable action = owner.pending;
        owner.pending = null;
        if (action != null) {
            action.run();
        }
    }
}
