/*
 * Re-enables one View when launched as a coroutine block. invoke builds a fresh instance, runs
 * invokeSuspend once and returns Unit.
 */
package app.status2;

import android.view.View;
import kotlin.ResultKt;


import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class EnableViewCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final View view;

    public EnableViewCoroutine(View view, Continuation continuation) {
        super(2, continuation);
        this.view = view;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new EnableViewCoroutine(this.view, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        EnableViewCoroutine coroutine = (EnableViewCoroutine) create((CoroutineScope) coroutineScope, (Continuation<?>) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Android views are updated from the UI thread, so the block should be launched on the
        // main dispatcher.
        this.view.setEnabled(true);
        return Unit.INSTANCE;
    }
}
