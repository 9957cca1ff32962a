/*
 * Runs one ad-preloading call as a coroutine body. The body has no suspension point, so it
 * finishes as soon as preloadInterstitial returns.
 */
package app.callbacks;

import app.ads.SwitchLambda;
import app.util.AppHelpers;

import com.example.statussavourreels.Activity.Reels.Activity.OfflinePlayerActivity;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that passes this activity, the key "INTERSTITIAL_OFFLINE_PLAYER" and a
 * SwitchLambda of kind 0 to the ad loader.
 */
public final class ShowInterstitialAdTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OfflinePlayerActivity activity;

    public ShowInterstitialAdTask(OfflinePlayerActivity offlinePlayerActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = offlinePlayerActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Copies the activity into a new instance tied to the completion continuation; invoke runs
        // that copy, so one instance can be launched more than once.
        return new ShowInterstitialAdTask(this.activity, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ShowInterstitialAdTask) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Any exception from preloadInterstitial is not caught here and fails the coroutine.
        AppHelpers.preloadInterstitial(this.activity, "INTERSTITIAL_OFFLINE_PLAYER", new SwitchLambda(0));
        return Unit.INSTANCE;
    }
}
