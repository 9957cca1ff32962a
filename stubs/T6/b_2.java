// Stand-in for a library object whose queued task runs its static step a(owner); the step runs the owner's pending action.
package T6;

public class b_2 {
    public Runnable pending;

    public static void a(b_2 owner) {
        Runnable action = owner.pending;
        owner.pending = null;
        if (action != null) {
            action.run();
        }
    }
}
