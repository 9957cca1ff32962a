/*
 * Coroutine body that disables a view, shows a toast with the saving_status string through
 * AppHelpers in the held activity, then finishes with Unit. create copies the view and the
 * activity into a new instance tied to the given completion. That instance is the one whose body
 * runs, and nothing in the body suspends.
 */
package app.status2;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import app.util.AppHelpers;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import com.example.statussavourreels.R;

public final class ViewDisableCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final View view;
    public final FragmentActivity activity;

    public ViewDisableCoroutine(View view, FragmentActivity activity, Continuation completion) {
        super(2, completion);
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The view is disabled before the message appears, and nothing here enables it again.
        view.setEnabled(false);
        Context context = activity;
        String message = context.getString(R.string.saving_status);
        AppHelpers.toast(context, message);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored, and only the view and the activity are carried over.
        return new ViewDisableCoroutine(view, activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // invoke runs a fresh copy bound to the completion and always returns Unit.
        ViewDisableCoroutine task = (ViewDisableCoroutine) this.create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }
}
