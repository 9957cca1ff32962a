package app.status;

import android.os.BaseBundle;

/**
 * Checks the "uri" argument of an attached preview and refreshes the status icon.
 */
public final class CheckUriCoroutine extends g7.i implements n7.p_2 {
    public final PreviewFragment fragment;

    public CheckUriCoroutine(PreviewFragment fragment, e7.c_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final e7.c_2 create(Object value, e7.c_2 continuation) {
        return new CheckUriCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CheckUriCoroutine coroutine = (CheckUriCoroutine) create((z7.v_2) scope, (e7.c_2) continuation);
        a7.x_2 unit = a7.x_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        f7.a_2 coroutineSuspended = f7.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.e_2.o0(result);
        PreviewFragment previewFragment = this.fragment;
        // This guard keeps requireActivity from throwing after the fragment is detached.
        if (previewFragment.isAdded()) {
            BaseBundle arguments = previewFragment.getArguments();
            String string = arguments != null ? arguments.getString("uri") : null;
            // Leave the screen when the uri does not point into a status folder
            if (string != null && !w7.n_2.L0(string, ".Status")) {
                previewFragment.requireActivity().finish();
            }
            // Runs even after finish(); a missing argument is passed as the text "null" by
            // String.valueOf.
            previewFragment.updateStatusIcon(String.valueOf(string));
        }
        return a7.x_2.a;
    }
}
