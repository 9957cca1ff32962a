/*
 * Displays the status_save_failed string as a toast when launched as a coroutine block. invoke
 * creates a fresh instance bound to the continuation, runs invokeSuspend and returns Unit in place
 * of its result. No suspension point exists, so the toast is requested in that same call on
 * whatever thread runs the block.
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
 * Shows one string-resource message through AppHelpers.toast and returns. It holds only the activity.
 */
public final class ShowInfoToastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FragmentActivity activity;

    public ShowInfoToastCoroutine(FragmentActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new ShowInfoToastCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ShowInfoToastCoroutine coroutine = (ShowInfoToastCoroutine) create((CoroutineScope) coroutineScope, (Continuation<?>) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows only when the coroutine is resumed with a failure; the Unit from invoke passes
        // straight through.
        ResultKt.throwOnFailure(result);
        Context context = this.activity;
        // The text is looked up through the activity's resources, then handed to AppHelpers.toast
        // with the same activity as Context.
        String string = context.getString(R.string.status_save_failed);
        AppHelpers.toast(context, string);
        return Unit.INSTANCE;
    }
}
