package androidx.lifecycle;

/** The app's short names for the lifecycle and view-model coroutine scopes. */
public final class Y_2 {
    private Y_2() {
    }

    public static LifecycleCoroutineScope d(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** The SavedStateHandlesVM kept in owner's store (SavedStateHandleSupport.savedStateHandlesVM). */
    public static ViewModel e(ViewModelStoreOwner owner) {
        return SavedStateHandleSupport.getSavedStateHandlesVM(owner);
    }

    /** ProcessLifecycleOwner's delayed pause: ON_PAUSE, then ON_STOP, each only when it is due. */
    public static void K(ProcessLifecycleOwner owner) {
        owner.dispatchPauseIfNeeded$lifecycle_process_release();
        owner.dispatchStopIfNeeded$lifecycle_process_release();
    }

    public static kotlinx.coroutines.CoroutineScope f(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
