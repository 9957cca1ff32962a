/*
 * Compiled form of a Kotlin suspend lambda. Launching it calls invoke, which uses create to build
 * a new instance holding the same AppLanguageActivity and then runs invokeSuspend on it with Unit
 * as the resume value. The activity field is the only state, and create copies it into every new
 * instance, so each run targets the activity given to the first constructor.
 */
package app.premium;

import com.example.statussavourreels.Activity.AppLanguageActivity;

import app.ads.SwitchLambda;
import app.util.AppHelpers;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine job that passes the "INTERSTITIAL_LANGUAGE" key and a SwitchLambda(0) to AppHelpers.preloadInterstitial for the
 * activity. It never suspends and returns Unit in one step.
 */
public final class InterstitialLanguageLoadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppLanguageActivity activity;

    public InterstitialLanguageLoadJob(AppLanguageActivity appLanguageActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = appLanguageActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The first argument, the scope, is ignored; only the continuation is passed on.
        return new InterstitialLanguageLoadJob(activity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((InterstitialLanguageLoadJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown here, so the preload call is skipped in that case.
        ResultKt.throwOnFailure(result);
        AppHelpers.preloadInterstitial(activity, "INTERSTITIAL_LANGUAGE", new SwitchLambda(0));
        return Unit.INSTANCE;
    }
}
