// Stand-in for WorkManager's WorkContinuationImpl (not served): its work ids, parents, enqueued state and the WorkManager it belongs to (params).
package workmanager;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class WorkContinuation {
    public final WorkerParams params;
    public final List<String> workIds;
    public final List<WorkContinuation> parents;
    public boolean enqueued;
    /** Work ids this continuation (with its parents) added to the database when enqueued. */
    public int newlyEnqueued;

    public WorkContinuation(WorkerParams params, List<String> workIds, List<WorkContinuation> parents) {
        this.params = params;
        this.workIds = new ArrayList<>(workIds);
        // A null parents list becomes empty here, whereas WorkManager's WorkContinuationImpl keeps
        // the null and its getParents returns it, so code here can loop over parents without a
        // null check.
        this.parents = parents == null ? new ArrayList<>() : new ArrayList<>(parents);
    }

    public WorkerParams getParams() {
        return params;
    }

    /** True when a work id appears again along a chain of parents. */
    public static boolean hasCycles(WorkContinuation continuation, Set<String> visited) {
        visited.addAll(continuation.workIds);
        Set<String> prerequisites = prerequisitesFor(continuation);
        for (String id : visited) {
            if (prerequisites.contains(id)) {
                return true;
            }
        }
        for (WorkContinuation parent : continuation.parents) {
            if (hasCycles(parent, visited)) {
                return true;
            }
        }
        visited.removeAll(continuation.workIds);
        return false;
    }

    private static Set<String> prerequisitesFor(WorkContinuation continuation) {
        Set<String> ids = new java.util.HashSet<>();
        for (WorkContinuation parent : continuation.parents) {
            ids.addAll(parent.workIds);
        }
        return ids;
    }
}
