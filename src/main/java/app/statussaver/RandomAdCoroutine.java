/*
 * Coroutine body that, with even odds, shows the activity's offer dialog. Like AdSetupCoroutine,
 * invoke builds a fresh instance via create and runs invokeSuspend at once with Unit, so nothing
 * suspends.
 */
package app.statussaver;

import kotlinx.coroutines.CoroutineScope;

import com.example.statussavourreels.Activity.StatusSavour.Activity.StatusSaverActivity;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;


public final class RandomAdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StatusSaverActivity activity;

    public RandomAdCoroutine(StatusSaverActivity statusSaverActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = statusSaverActivity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        RandomAdCoroutine randomAdCoroutine = (RandomAdCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        randomAdCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RandomAdCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Unit is never a failure result, so this check passes on the invoke path.
        ResultKt.throwOnFailure(result);
        kotlin.random.Random randomSource = kotlin.random.Random.Default;
        // nextBoolean gives true about half the time; StatusSaverCallback id 4 uses the same coin
        // flip when it receives an empty package name.
        if (randomSource.nextBoolean()) {
            this.activity.showOfferDialog();
        }
        return Unit.INSTANCE;
    }
}
