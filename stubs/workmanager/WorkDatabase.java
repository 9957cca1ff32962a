// Stand-in for WorkManager's WorkDatabase (Room, not served): transactions (c begin, p success, k end, b check) and the work-spec table (u).
package workmanager;

public class WorkDatabase {
    private final WorkSpecDao workSpecDao = new WorkSpecDao(this);
    private int depth;
    private boolean successful;
    /** Transactions that ended successfully. */
    public int committed;

    public void b() {
        // Room asserts it is not inside a suspending transaction; this stand-in has none.
    }

    public void c() {
        if (depth == 0) {
            successful = false;
        }
        depth++;
    }

    public void p() {
        successful = true;
    }

    public void k() {
        if (depth == 0) {
            throw new IllegalStateException("endTransaction without beginTransaction");
        }
        depth--;
        // An unsuccessful end undoes no writes in this stub, unlike Room, which rolls them back.
        if (depth == 0 && successful) {
            committed++;
        }
    }

    public WorkSpecDao u() {
        return workSpecDao;
    }
}
