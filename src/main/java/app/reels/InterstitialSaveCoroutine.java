/*
 * Coroutine body that asks AppHelpers to preload an interstitial for the fragment's activity under
 * the key INTERSTITIAL_SAVED_FILE, passing a SwitchLambda built with 0. create puts the same
 * fragment into a fresh instance for each continuation, and invoke builds that instance and runs
 * invokeSuspend right away. The body has no suspension point, so it finishes in one step and
 * returns Unit.
 */
package app.reels;

import kotlin.Unit;

import androidx.fragment.app.FragmentActivity;

import app.ads.SwitchLambda;
import app.util.AppHelpers;
import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine that triggers the "INTERSTITIAL_SAVED_FILE" interstitial ad.
 */
public final class InterstitialSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StatusReelsFragment fragment;

    public InterstitialSaveCoroutine(StatusReelsFragment statusReelsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = statusReelsFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new InterstitialSaveCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope is cast only to fit create's signature; create does not use it.
        return ((InterstitialSaveCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the coroutine was resumed with a failed result, this rethrows that exception before
        // any work starts.
        ResultKt.throwOnFailure(result);

        FragmentActivity activity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");

        AppHelpers.preloadInterstitial(activity, "INTERSTITIAL_SAVED_FILE", new SwitchLambda(0));

        return Unit.INSTANCE;
    }
}
