/*
 * Coroutine body that passes a list to the featured adapter of a StatusReelsFragment. Each invoke
 * makes a new job through create, carrying over the fragment and list with the new continuation,
 * and runs invokeSuspend straight away with Unit. The body first rethrows a failure result. It
 * then reads the adapter through the fragment's Lazy, which creates it on first access, and calls
 * submitList with the list.
 */
package app.reels2;

import app.reels.ui.FeaturedVideoAdapter;


import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class StatusSubmitJob extends SuspendLambda  implements Function2<Object, Object, Object>{
    public final StatusReelsFragment statusReelsFragment;
    public final List list;

    public StatusSubmitJob(StatusReelsFragment statusReelsFragment, List list, Continuation continuation) {
        super(2, continuation);
        this.statusReelsFragment = statusReelsFragment;
        this.list = list;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StatusSubmitJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Lazy lazyValue = this.statusReelsFragment.adapter;
        FeaturedVideoAdapter featuredVideoAdapter = (FeaturedVideoAdapter) lazyValue.getValue();
        featuredVideoAdapter.submitList(this.list);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new StatusSubmitJob(this.statusReelsFragment, this.list, continuation);
    }
}
