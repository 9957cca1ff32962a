package app.premium;

import com.bumptech.glide.e_2;
import com.example.statussavourreels.Activity.AppLanguageActivity;

import app.ads.SwitchLambda;
import core.Unit;
import coroutines.CoroutineSingletons;
import coroutines.context.Continuation2;
import coroutines.internal.SuspendLambda;
import coroutines.scope.CoroutineScope;
import functions.FoldFunction;

/**
 * Coroutine job that passes the "INTERSTITIAL_LANGUAGE" key and a SwitchLambda(0) to e_2.T for the
 * activity. It never suspends and returns Unit in one step.
 */
public final class InterstitialLanguageLoadJob extends SuspendLambda implements FoldFunction {
    public final AppLanguageActivity activity;

    public InterstitialLanguageLoadJob(AppLanguageActivity appLanguageActivity, Continuation2 continuation2) {
        super(2, continuation2);
        this.activity = appLanguageActivity;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // A new job is created per call, bound to the same activity.
        return new InterstitialLanguageLoadJob(activity, continuation2);
    }

    @Override // functions.FoldFunction
    public final Object invoke(Object obj, Object obj2) {
        return ((InterstitialLanguageLoadJob) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        e_2.o0(obj);
        e_2.T(activity, "INTERSTITIAL_LANGUAGE", new SwitchLambda(0));
        return Unit.INSTANCE;
    }
}
