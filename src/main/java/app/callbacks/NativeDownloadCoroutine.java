/*
 * Coroutine body that, when run for a DownloadActivity, asks AppHelpers.showNative to place a
 * "NATIVE_DOWNLOADS" native ad in the activity's adContainer, then finishes without suspending.
 * create copies the activity into a new instance for each continuation, and invoke runs that
 * copy's invokeSuspend at once and returns Unit.
 */
package app.callbacks;

import com.example.statussavourreels.Activity.Reels.Activity.DownloadActivity;
import com.example.statussavourreels.Ads.App;

import app.ads.SwitchLambda;

import app.databinding.DownloadActivityBinding;
import app.util.AppHelpers;
import kotlin.ResultKt;
import kotlin.Unit;

public final class NativeDownloadCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final DownloadActivity activity;

    public NativeDownloadCoroutine(DownloadActivity downloadActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = downloadActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Each launch gets its own instance; only the activity reference is carried over.
        return new NativeDownloadCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        NativeDownloadCoroutine coroutine = (NativeDownloadCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before any ad view is touched.
        ResultKt.throwOnFailure(result);
        DownloadActivity downloadActivity = this.activity;
        // The activity fills two parameter slots. adContainer is read through binding.getValue()
        // only now, when the body runs, and SwitchLambda(downloadActivity, 8) is the callback
        // handed over with the fixed layout id, the flags and App.nativeAdConfig.
        AppHelpers.showNative(downloadActivity, downloadActivity, "NATIVE_DOWNLOADS", 2131558647,
                ((DownloadActivityBinding) downloadActivity.binding.getValue()).adContainer, true, App.nativeAdConfig, true,
                new SwitchLambda(downloadActivity, 8));
        return Unit.INSTANCE;
    }
}
