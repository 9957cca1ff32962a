/*
 * Suspend lambda body compiled to a class that keeps a single AppLanguageActivity. invoke creates
 * a new instance via create, copying the activity and taking the caller's continuation, and calls
 * invokeSuspend on it with Unit. The activity is the only field, so all instances made from one
 * job act on the same activity.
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
 * Coroutine job that passes the "NATIVE_SAVED_STATUS_SAVER" key and a SwitchLambda(0) to AppHelpers.preloadNative. It
 * never suspends and returns Unit at once.
 */
public final class NativeSavedStatusSaverLoadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppLanguageActivity activity;

    public NativeSavedStatusSaverLoadJob(AppLanguageActivity appLanguageActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = appLanguageActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // value, the coroutine scope, is ignored here; the copy differs only in its continuation.
        return new NativeSavedStatusSaverLoadJob(activity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((NativeSavedStatusSaverLoadJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws the stored exception when the resume result is a failure, so nothing is
        // preloaded.
        ResultKt.throwOnFailure(result);
        AppHelpers.preloadNative(activity, "NATIVE_SAVED_STATUS_SAVER", new SwitchLambda(0));
        return Unit.INSTANCE;
    }
}
