/*
 * Shows the delete confirmation dialog for the previewed status. It passes the dialog a kind-2
 * DeleteActionTask built from the fragment and the two strings this coroutine holds. If the name
 * is null, no dialog is created and nothing happens. Like the other coroutines here it never
 * suspends: invoke builds a fresh copy through create and runs its body at once.
 */
package app.status;

import androidx.fragment.app.DialogFragment;

import app.dialog.DeleteConfirmDialog;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ShowDeleteDialogCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String name;
    public final PreviewFragment fragment;
    public final String uriText;

    public ShowDeleteDialogCoroutine(PreviewFragment fragment, kotlin.coroutines.Continuation continuation, String name, String uriText) {
        super(2, continuation);
        this.name = name;
        this.fragment = fragment;
        this.uriText = uriText;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        PreviewFragment previewFragment = this.fragment;
        String uriText = this.uriText;
        // The copy keeps the same name, fragment and uri text, so the dialog built from it sees
        // the values given to the first instance.
        return new ShowDeleteDialogCoroutine(previewFragment, continuation, name, uriText);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ShowDeleteDialogCoroutine coroutine = (ShowDeleteDialogCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result passed in is rethrown here before any dialog is built.
        ResultKt.throwOnFailure(result);
        PreviewFragment previewFragment = this.fragment;
        // The dialog receives the task without running it; the task runs only if and when the
        // dialog invokes it.
        DialogFragment deleteConfirmDialog = this.name != null ? new DeleteConfirmDialog(new DeleteActionTask(previewFragment, this.uriText, this.name)) : null;
        if (deleteConfirmDialog != null) {
            // The dialog is shown in the parent fragment manager under the tag "DeleteDialog";
            // getParentFragmentManager throws if the fragment is not attached.
            deleteConfirmDialog.show(previewFragment.getParentFragmentManager(), "DeleteDialog");
        }
        return Unit.INSTANCE;
    }
}
