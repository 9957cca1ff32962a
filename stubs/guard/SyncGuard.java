// Stand-in for Google datatransport's SynchronizationGuard (not served): the guard type the scheduler provider case hands on.
package guard;

public interface SyncGuard {
}
