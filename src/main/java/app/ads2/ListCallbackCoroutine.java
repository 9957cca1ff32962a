/*
 * Coroutine body that passes a captured list to a ReelsActionCallback when run, so the callback
 * executes on the dispatcher of the coroutine that launches it. create copies both captured values
 * into a new instance, and invoke runs it immediately with Unit.
 */
package app.ads2;

import app.download.ReelsActionCallback;

import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ListCallbackCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ReelsActionCallback callback;
    public final List items;

    public ListCallbackCoroutine(ReelsActionCallback reelsActionCallback, List list, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.callback = reelsActionCallback;
        this.items = list;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ListCallbackCoroutine(this.callback, this.items, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The list reference is passed on as is, with no copy made here. Changes made by its
        // producer after capture are therefore visible to the callback.
        this.callback.invoke(this.items);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ListCallbackCoroutine) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
