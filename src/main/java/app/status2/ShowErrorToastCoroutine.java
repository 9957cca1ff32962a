/*
 * Displays the status_error string as a toast for the held activity when launched as a coroutine
 * block. invoke builds a fresh instance with create, runs invokeSuspend once and returns Unit.
 * Nothing suspends, so the toast request is made in that same call.
 */
package app.status2;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import app.util.AppHelpers;


import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import com.example.statussavourreels.R;
import kotlin.ResultKt;

/**
 * Shows one string-resource message through AppHelpers.toast, using a different resource than
 * ShowInfoToastCoroutine. No view or callback is involved.
 */
public final class ShowErrorToastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Serves as the Context for both the resource lookup and the toast, so this block holds the
     * activity until it finishes.
     */
    public final FragmentActivity activity;

    public ShowErrorToastCoroutine(FragmentActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new ShowErrorToastCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ShowErrorToastCoroutine coroutine = (ShowErrorToastCoroutine) create((CoroutineScope) coroutineScope, (Continuation<?>) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed resume result; invoke always passes Unit, so on that path this check
        // does nothing.
        ResultKt.throwOnFailure(result);
        Context context = this.activity;
        // getString resolves the text through the activity's resources, so it follows the current
        // configuration, such as the locale.
        String string = context.getString(R.string.status_error);
        AppHelpers.toast(context, string);
        return Unit.INSTANCE;
    }
}
