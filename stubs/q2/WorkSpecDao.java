// Stand-in for WorkManager's WorkSpecDao (androidx.work is not served): only the lookup by id (g) WtsActionTask's foreground branch makes.
package q2;

public interface WorkSpecDao {
    /** The work spec with this id, or null. */
    o_2 g(String id);
}
