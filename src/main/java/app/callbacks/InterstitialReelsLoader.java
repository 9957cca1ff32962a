/*
 * Coroutine body that asks AppHelpers to show the interstitial ad keyed "INTERSTITIAL_REELS" for
 * an OnlinePlayerActivity. invoke creates a copy bound to the supplied continuation and runs it
 * with Unit. Each launch therefore works on its own instance, which holds the same activity.
 */
package app.callbacks;

import app.util.AppHelpers;
import com.example.statussavourreels.Activity.Reels.Activity.OnlinePlayerActivity;
import kotlin.ResultKt;
import kotlin.Unit;

public final class InterstitialReelsLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final OnlinePlayerActivity activity;

    public InterstitialReelsLoader(OnlinePlayerActivity onlinePlayerActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = onlinePlayerActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new InterstitialReelsLoader(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((InterstitialReelsLoader) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        OnlinePlayerActivity onlinePlayerActivity = this.activity;
        // The same activity is passed as the host and into the InterstitialCallback, so the
        // callback receives the activity that requested the ad. The remaining arguments go to
        // showInterstitial exactly as written here.
        AppHelpers.showInterstitial(onlinePlayerActivity, "INTERSTITIAL_REELS", false, null, new InterstitialCallback(onlinePlayerActivity, 4), 24);
        return Unit.INSTANCE;
    }
}
