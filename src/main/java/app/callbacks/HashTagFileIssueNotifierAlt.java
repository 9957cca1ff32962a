/*
 * Suspend lambda that shows the "HashTag File Issue" toast through AppHelpers on an
 * OnlinePlayerActivity. The activity field is declared after the methods, assigned in the
 * constructor and copied by create into each new instance. invoke then calls invokeSuspend on that
 * copy with Unit.
 */
package app.callbacks;

import app.util.AppHelpers;
import com.example.statussavourreels.Activity.Reels.Activity.OnlinePlayerActivity;
import kotlin.ResultKt;
import kotlin.Unit;

public final class HashTagFileIssueNotifierAlt extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public HashTagFileIssueNotifierAlt(OnlinePlayerActivity onlinePlayerActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = onlinePlayerActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new HashTagFileIssueNotifierAlt(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((HashTagFileIssueNotifierAlt) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows a failed resume result, and then the toast is skipped. The Unit
        // argument from invoke never triggers it.
        ResultKt.throwOnFailure(result);
        AppHelpers.toast(this.activity, "HashTag File Issue");
        return Unit.INSTANCE;
    }

    public final OnlinePlayerActivity activity;
}
