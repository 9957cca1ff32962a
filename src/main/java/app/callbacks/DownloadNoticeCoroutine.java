/*
 * Coroutine body that, when run for a DownloadActivity, starts an interstitial preload for the
 * "INTERSTITIAL_DOWNLOAD" placement and finishes in one step without suspending. invoke builds a
 * fresh copy through create and runs its invokeSuspend directly, so each launch works on its own
 * instance and shares only the activity reference.
 */
package app.callbacks;

import com.example.statussavourreels.Activity.Reels.Activity.DownloadActivity;

import app.ads.SwitchLambda;
import app.util.AppHelpers;
import kotlin.ResultKt;
import kotlin.Unit;

public final class DownloadNoticeCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final DownloadActivity activity;

    public DownloadNoticeCoroutine(DownloadActivity downloadActivity, kotlin.coroutines.Continuation continuation) {
        // Arity 2 matches Function2: a scope and a continuation.
        super(2, continuation);
        this.activity = downloadActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new DownloadNoticeCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        DownloadNoticeCoroutine coroutine = (DownloadNoticeCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resumed result carries a failure, so no preload starts in that case.
        ResultKt.throwOnFailure(result);
        SwitchLambda previousAdLambda = new SwitchLambda(0);
        // SwitchLambda(0) goes along as the callback argument of the preload.
        AppHelpers.preloadInterstitial(this.activity, "INTERSTITIAL_DOWNLOAD", previousAdLambda);
        return Unit.INSTANCE;
    }
}
