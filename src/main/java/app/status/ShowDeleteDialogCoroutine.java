package app.status;

import androidx.fragment.app.DialogFragment;

import app.dialog.DeleteConfirmDialog;

/**
 * Shows the delete confirmation for one status file, or nothing when the name is null.
 */
public final class ShowDeleteDialogCoroutine extends g7.i implements n7.p_2 {
    public final String name;
    public final PreviewFragment fragment;
    public final String uriText;

    public ShowDeleteDialogCoroutine(PreviewFragment fragment, e7.c_2 continuation, String name, String uriText) {
        super(2, continuation);
        this.name = name;
        this.fragment = fragment;
        this.uriText = uriText;
    }

    @Override
    public final e7.c_2 create(Object value, e7.c_2 continuation) {
        PreviewFragment previewFragment = this.fragment;
        String uriText = this.uriText;
        // The value passed to create is ignored; each copy carries the same fragment, name and
        // uri.
        return new ShowDeleteDialogCoroutine(previewFragment, continuation, name, uriText);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ShowDeleteDialogCoroutine coroutine = (ShowDeleteDialogCoroutine) create((z7.v_2) scope, (e7.c_2) continuation);
        a7.x_2 unit = a7.x_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        f7.a_2 coroutineSuspended = f7.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.e_2.o0(result);
        PreviewFragment previewFragment = this.fragment;
        // The confirm dialog receives a delete task that runs only when the dialog invokes it.
        DialogFragment deleteConfirmDialog = this.name != null ? new DeleteConfirmDialog(new DeleteActionTask(previewFragment, this.uriText, this.name)) : null;
        if (deleteConfirmDialog != null) {
            // Shown on the parent fragment manager under the tag "DeleteDialog".
            deleteConfirmDialog.show(previewFragment.getParentFragmentManager(), "DeleteDialog");
        }
        return a7.x_2.a;
    }
}
