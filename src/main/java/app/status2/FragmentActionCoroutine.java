package app.status2;

import androidx.fragment.app.H_2;

import common.NoResult;
import coroutine.SuspendBlock;
import functions.FoldFunction;
import suspension.ResumeHandle;

/**
 * Coroutine block that shows the permission dialog for activity.
 */
public final class FragmentActionCoroutine extends SuspendBlock implements FoldFunction {
    public final H_2 activity;

    public FragmentActionCoroutine(H_2 activity, ResumeHandle completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        StatusUtils.showPermissionDialog(activity);
        return NoResult.VALUE;
    }

    @Override
    public final ResumeHandle create(Object value, ResumeHandle completion) {
        return new FragmentActionCoroutine(activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs a fresh copy bound to the completion and always returns NoResult.
        FragmentActionCoroutine task = (FragmentActionCoroutine) this.create(scope, (ResumeHandle) completion);
        NoResult unit = NoResult.VALUE;
        task.invokeSuspend(unit);
        return unit;
    }
}
