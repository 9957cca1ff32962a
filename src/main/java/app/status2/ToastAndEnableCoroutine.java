/*
 * When launched as a coroutine block, it re-enables a view, shows the status_already_saved toast
 * for the activity, and then reports Boolean.TRUE to the MultiTaskCallback, in that order. invoke
 * creates a fresh instance holding the same view, activity and callback, runs invokeSuspend once
 * and returns Unit. Because it touches a view and shows a toast, it belongs on the main thread.
 */
package app.status2;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.callbacks.MultiTaskCallback;
import app.util.AppHelpers;
import kotlin.ResultKt;


import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ToastAndEnableCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final View view;
    public final FragmentActivity activity;
    public final MultiTaskCallback callback;

    public ToastAndEnableCoroutine(View view, FragmentActivity activity, MultiTaskCallback multiTaskCallback, Continuation continuation) {
        super(2, continuation);
        this.view = view;
        this.activity = activity;
        this.callback = multiTaskCallback;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new ToastAndEnableCoroutine(this.view, this.activity, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ToastAndEnableCoroutine toastAndEnableCoroutine = (ToastAndEnableCoroutine) create((CoroutineScope) coroutineScope, (Continuation<?>) continuation);
        Unit unit = Unit.INSTANCE;
        toastAndEnableCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The view is enabled before the toast and the callback, so it is usable again even if
        // either of those throws.
        this.view.setEnabled(true);
        FragmentActivity activity = this.activity;

        AppHelpers.toast(activity, activity.getString(com.example.statussavourreels.R.string.status_already_saved));
        MultiTaskCallback multiTaskCallback = this.callback;
        // The callback always receives TRUE here, after the toast has been requested; a null
        // callback would end the block with a NullPointerException.
        multiTaskCallback.invoke(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
