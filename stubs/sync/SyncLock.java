// Stand-in for the plain lock object the view-model lookup synchronizes on (a library switch-class instance; kind is its case).
package sync;

public final class SyncLock {
    public final int kind;

    public SyncLock(int kind) {
        this.kind = kind;
    }
}
