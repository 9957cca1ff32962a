/*
 * Coroutine body, in Kotlin's SuspendLambda form, that hands a prepared list to the featured
 * adapter of a SavedReelsFragment. invoke builds a fresh instance through create with the given
 * continuation and runs its body at once with Unit as the incoming result. The body rethrows a
 * failed result, then passes the list to submitList on the adapter. Reading the adapter through
 * the fragment's Lazy creates it if nothing has read it yet.
 */
package app.reels2;

import app.reels.ui.FeaturedVideoAdapter;


import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import java.util.List;
import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class FeaturedSubmitJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List list;
    public final SavedReelsFragment savedReelsFragment;

    public FeaturedSubmitJob(SavedReelsFragment savedReelsFragment, List list, Continuation continuation) {
        super(2, continuation);
        this.savedReelsFragment = savedReelsFragment;
        this.list = list;
    }


    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FeaturedSubmitJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        FeaturedVideoAdapter adapter = (FeaturedVideoAdapter) this.savedReelsFragment.adapter.getValue();
        adapter.submitList(this.list);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FeaturedSubmitJob(this.savedReelsFragment, this.list, continuation);
    }
}
