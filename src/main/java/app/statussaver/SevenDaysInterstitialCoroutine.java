/*
 * A coroutine body that preloads the seven-days interstitial ad for the screen, passing a
 * SwitchLambda of kind 0 as the callback. Each launch gets a fresh instance for the same screen
 * through create.
 */
package app.statussaver;

import app.ads.SwitchLambda;
import app.util.AppHelpers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import com.example.statussavourreels.Activity.StatusSavour.Activity.SevenDaysStatusScreen;
import kotlin.ResultKt;

public final class SevenDaysInterstitialCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SevenDaysStatusScreen screen;

    public SevenDaysInterstitialCoroutine(SevenDaysStatusScreen sevenDaysStatusScreen, Continuation continuation) {
        super(2, continuation);
        this.screen = sevenDaysStatusScreen;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SevenDaysInterstitialCoroutine(this.screen, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // This is Kotlin's entry point for a suspend lambda: bind a new instance to the
        // continuation, then start it.
        return ((SevenDaysInterstitialCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // throwOnFailure rethrows if the coroutine was resumed with a failure. Nothing here
        // suspends, so the preload request is made once and the coroutine returns Unit.
        ResultKt.throwOnFailure(result);
        SevenDaysStatusScreen sevenDaysStatusScreen = this.screen;
        SwitchLambda switchLambda = new SwitchLambda(0);
        AppHelpers.preloadInterstitial(sevenDaysStatusScreen, "INTERSTITIAL_SEVEN_DAYS", switchLambda);
        return Unit.INSTANCE;
    }
}
