package app.statussaver;

import kotlinx.coroutines.CoroutineScope;

import com.example.statussavourreels.Activity.StatusSavour.Activity.StatusSaverActivity;
import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;


/**
 * Coroutine that may show the offer dialog. It never suspends, so invoke finishes the whole body
 * before returning.
 */
public final class RandomAdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StatusSaverActivity activity;

    public RandomAdCoroutine(StatusSaverActivity statusSaverActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = statusSaverActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RandomAdCoroutine randomAdCoroutine = (RandomAdCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        randomAdCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new RandomAdCoroutine(this.activity, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        kotlin.random.Random randomSource = kotlin.random.Random.Default;
        // nextBoolean makes the dialog appear on roughly half of the runs.
        if (randomSource.nextBoolean()) {
            int i = StatusSaverActivity.DEFAULT_INDEX;
            this.activity.showOfferDialog();
        }
        return Unit.INSTANCE;
    }
}
