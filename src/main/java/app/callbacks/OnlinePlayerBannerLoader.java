/*
 * Coroutine body that asks AppHelpers to show the "BANNER_ONLINE_PLAYER" banner inside an
 * OnlinePlayerActivity's ad container. create copies the activity into a new instance for each
 * continuation, and invoke runs that copy's body with Unit.
 */
package app.callbacks;

import app.ads.SwitchLambda;
import app.util.AppHelpers;
import com.example.statussavourreels.Activity.Reels.Activity.OnlinePlayerActivity;
import kotlin.ResultKt;
import kotlin.Unit;

public final class OnlinePlayerBannerLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final OnlinePlayerActivity activity;

    public OnlinePlayerBannerLoader(OnlinePlayerActivity onlinePlayerActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = onlinePlayerActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new OnlinePlayerBannerLoader(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((OnlinePlayerBannerLoader) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        OnlinePlayerActivity onlinePlayerActivity = this.activity;
        // adContainer comes from getBinding() at run time, so the activity's binding has to be
        // ready before this coroutine runs. The SwitchLambda is built from the code 0 alone and is
        // not given the activity.
        AppHelpers.showBanner(onlinePlayerActivity, onlinePlayerActivity, "BANNER_ONLINE_PLAYER", onlinePlayerActivity.getBinding().adContainer, 0, false, new SwitchLambda(0));
        return Unit.INSTANCE;
    }
}
