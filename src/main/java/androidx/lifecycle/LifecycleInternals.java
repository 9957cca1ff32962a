/*
 * Sits in the androidx.lifecycle package so it can reach members the lifecycle libraries do not
 * make public, and offers them as plain static calls. Both methods only forward to the library and
 * keep nothing here.
 */
package androidx.lifecycle;

/** Lifecycle members that are internal to their libraries, for the app's Kotlin callers. */
public final class LifecycleInternals {
    private LifecycleInternals() {
    }

    /** The SavedStateHandlesVM kept in owner's store (SavedStateHandleSupport.savedStateHandlesVM). */
    public static ViewModel savedStateHandlesVM(ViewModelStoreOwner owner) {
        return SavedStateHandleSupport.getSavedStateHandlesVM(owner);
    }

    /** ProcessLifecycleOwner's delayed pause: ON_PAUSE, then ON_STOP, each only when it is due. */
    public static void dispatchPauseAndStopIfNeeded(ProcessLifecycleOwner owner) {
        owner.dispatchPauseIfNeeded$lifecycle_process_release();
        owner.dispatchStopIfNeeded$lifecycle_process_release();
    }
}
