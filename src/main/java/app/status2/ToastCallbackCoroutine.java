/*
 * Shows the status_saved toast for the activity and then passes Boolean.TRUE to the
 * MultiTaskCallback when launched as a coroutine block. invoke creates a fresh instance with the
 * same activity and callback, runs invokeSuspend once and returns Unit. Nothing suspends, so the
 * toast request and the callback both happen in that single call.
 */
package app.status2;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import app.callbacks.MultiTaskCallback;
import app.util.AppHelpers;


import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import com.example.statussavourreels.R;
import kotlin.ResultKt;

public final class ToastCallbackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FragmentActivity activity;
    public final MultiTaskCallback callback;

    public ToastCallbackCoroutine(FragmentActivity activity, MultiTaskCallback multiTaskCallback, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.callback = multiTaskCallback;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new ToastCallbackCoroutine(this.activity, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ToastCallbackCoroutine toastCallbackCoroutine = (ToastCallbackCoroutine) create((CoroutineScope) coroutineScope, (Continuation<?>) continuation);
        Unit unit = Unit.INSTANCE;
        toastCallbackCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure result if one is resumed in; with the Unit passed by invoke it is a
        // no-op.
        ResultKt.throwOnFailure(result);

        Context context = this.activity;
        String string = context.getString(R.string.status_saved);
        AppHelpers.toast(context, string);
        MultiTaskCallback callback = this.callback;
        // The callback runs on the same thread as this block, right after the toast request, so a
        // caller that updates views from it relies on the block being launched on the main
        // dispatcher.
        callback.invoke(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
