/*
 * Runs the native-ad setup for the status saver screen as a coroutine body that never suspends.
 * invoke clones the lambda through create with the new continuation, then calls invokeSuspend at
 * once with Unit, so the ad request starts on whatever thread runs the coroutine.
 */
package app.statussaver;

import app.util.AppHelpers;
import kotlinx.coroutines.CoroutineScope;

import com.example.statussavourreels.Activity.StatusSavour.Activity.StatusSaverActivity;
import com.example.statussavourreels.Ads.App;
import com.example.statussavourreels.R;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class AdSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StatusSaverActivity activity;

    public AdSetupCoroutine(StatusSaverActivity statusSaverActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = statusSaverActivity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        AdSetupCoroutine adSetupCoroutine = (AdSetupCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        adSetupCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AdSetupCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Unit is never a failure result, so this check passes on the invoke path.
        ResultKt.throwOnFailure(result);
        // The ready argument is true when either activity.ready or App.isInitialized is set;
        // StatusSaverCallback with id 7 falls to its default branch, which clears both.
        StatusSaverActivity activity = this.activity;
        // Loads the native ad into the screen's ad container
        AppHelpers.showNative(activity, activity, "NATIVE_STATUS_SAVER", R.layout.native_custom_layout_shimmer, activity.getBinding().adContainer, true, activity.ready || App.isInitialized, true, new StatusSaverCallback(activity, 7));
        return Unit.INSTANCE;
    }
}
