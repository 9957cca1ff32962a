/*
 * Coroutine body that passes the "NATIVE_LANGUAGE" key, the native_ad_container layout and the
 * activity's adContainer to AppHelpers.showNative in one step, without suspending. invoke builds a
 * fresh copy through create, keeping the same AppLanguageActivity, and runs invokeSuspend with
 * Unit. The callback is a LanguageResultHandler in mode 2, which puts a banner into that same
 * container when it receives false.
 */
package app.premium;

import app.util.AppHelpers;
import com.example.statussavourreels.Activity.AppLanguageActivity;
import com.example.statussavourreels.R;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

public final class NativeLanguageLoadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppLanguageActivity activity;

    public NativeLanguageLoadJob(AppLanguageActivity appLanguageActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = appLanguageActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new NativeLanguageLoadJob(activity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((NativeLanguageLoadJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before any ad view is touched.
        ResultKt.throwOnFailure(result);
        final AppLanguageActivity appLanguageActivity = activity;
        // The placeholder flag is read from the activity at this moment. Mode 2 unboxes the
        // callback argument as a Boolean, so showNative must hand it a non-null Boolean.
        AppHelpers.showNative(appLanguageActivity, appLanguageActivity, "NATIVE_LANGUAGE", R.layout.native_ad_container, appLanguageActivity.getBinding().adContainer, AppHelpers.showsNativePlaceholder(appLanguageActivity), false, false, new LanguageResultHandler(appLanguageActivity, 2));
        return Unit.INSTANCE;
    }
}
