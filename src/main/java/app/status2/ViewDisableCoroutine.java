package app.status2;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.H_2;

import common.NoResult;
import coroutine.SuspendBlock;
import functions.FoldFunction;
import suspension.ResumeHandle;

public final class ViewDisableCoroutine extends SuspendBlock implements FoldFunction {
    public final View view;
    public final H_2 activity;

    public ViewDisableCoroutine(View view, H_2 activity, ResumeHandle completion) {
        super(2, completion);
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The view is disabled before the message is shown; nothing in this block enables it
        // again.
        view.setEnabled(false);
        Context context = activity;
        String message = context.getString(2131952158);
        com.bumptech.glide.e_2.l0(context, message);
        return NoResult.VALUE;
    }

    @Override
    public final ResumeHandle create(Object value, ResumeHandle completion) {
        return new ViewDisableCoroutine(view, activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // invoke runs a fresh copy bound to the completion and always returns NoResult.
        ViewDisableCoroutine task = (ViewDisableCoroutine) this.create(scope, (ResumeHandle) completion);
        NoResult unit = NoResult.VALUE;
        task.invokeSuspend(unit);
        return unit;
    }
}
