/*
 * Suspend lambda that, when launched for PremiumActivity, runs the weekly, monthly and yearly plan
 * checks one after another on the launching thread without suspending. create and invoke give each
 * launch its own instance bound to the same activity, and invoke returns only once all three
 * checks have finished.
 */
package app.premium;


import com.example.statussavourreels.Activity.PremiumActivity;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PremiumLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PremiumActivity activity;

    public PremiumLaunchCoroutine(final PremiumActivity activity, final Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        return new PremiumLaunchCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(final Object scope, final Object continuation) {
        // Runs the body to completion and always returns Unit, whatever invokeSuspend returns.
        final PremiumLaunchCoroutine premiumLaunchCoroutine = (PremiumLaunchCoroutine) this.create(scope, (Continuation) continuation);
        final Unit instance = Unit.INSTANCE;
        premiumLaunchCoroutine.invokeSuspend(instance);
        return instance;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // Rethrows a failure the coroutine was resumed with; a normal start passes Unit, and the
        // checks below then run.
        ResultKt.throwOnFailure(result);
        final PremiumActivity premiumActivity = this.activity;
        // The owned-plan checks run in this order; each owned plan is marked, and the last one found
        // stays selected.
        new WeeklyPlanCheck(premiumActivity).checkPlan();
        new MonthlyPlanCheck(premiumActivity).checkPlan();
        new YearlyPlanCheck(premiumActivity).checkPlan();
        return Unit.INSTANCE;
    }
}
