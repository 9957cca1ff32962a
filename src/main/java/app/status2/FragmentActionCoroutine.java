/*
 * Coroutine body that opens the permission dialog from StatusUtils for the held activity and
 * finishes with Unit. create copies the activity into a new instance for each completion, and that
 * copy is what invoke runs. No step suspends, so the dialog call happens inside invoke itself.
 */
package app.status2;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class FragmentActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FragmentActivity activity;

    public FragmentActionCoroutine(FragmentActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        StatusUtils.showPermissionDialog(activity);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored, and only the activity is carried into the copy.
        return new FragmentActionCoroutine(activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs a fresh copy bound to the completion and always returns Unit.
        FragmentActionCoroutine task = (FragmentActionCoroutine) this.create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }
}
