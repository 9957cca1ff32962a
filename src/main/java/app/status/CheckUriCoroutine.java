/*
 * Runs once when launched and never suspends. It checks the preview's "uri" argument and finishes
 * the hosting activity when the argument is present but lacks the text ".Status". It then
 * refreshes the fragment's status icon whenever the fragment is added. create copies the fragment
 * into a fresh instance, and invoke runs that instance's invokeSuspend at once with Unit.
 */
package app.status;

import android.os.BaseBundle;
import kotlin.ResultKt;
import kotlin.Unit;

public final class CheckUriCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PreviewFragment fragment;

    public CheckUriCoroutine(PreviewFragment fragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new CheckUriCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CheckUriCoroutine coroutine = (CheckUriCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows the exception held by a failed Result; invoke always passes
        // Unit, so from there it never fires.
        ResultKt.throwOnFailure(result);
        PreviewFragment previewFragment = this.fragment;
        // A detached fragment is skipped, so getArguments and requireActivity never run without an
        // activity, where requireActivity would throw.
        if (previewFragment.isAdded()) {
            BaseBundle arguments = previewFragment.getArguments();
            String string = arguments != null ? arguments.getString("uri") : null;
            // Leave the screen when the uri does not point into a status folder
            if (string != null && !kotlin.text.StringsKt.contains(string, ".Status", false)) {
                previewFragment.requireActivity().finish();
            }
            // This runs even after finish() is called, and a null argument arrives as the text
            // "null" through String.valueOf.
            previewFragment.updateStatusIcon(String.valueOf(string));
        }
        return Unit.INSTANCE;
    }
}
