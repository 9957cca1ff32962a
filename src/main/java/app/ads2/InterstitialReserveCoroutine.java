/*
 * Coroutine body that reads the "INTERSTITIAL_RESERVE" remote-config key for the App through
 * AppHelpers.readRemoteConfig, with PrefsUpdateAction(app, 7) as the action. invoke makes a fresh
 * instance through create and runs invokeSuspend at once with Unit.
 */
package app.ads2;

import app.util.AppHelpers;
import com.example.statussavourreels.Ads.App;
import kotlin.ResultKt;
import kotlin.Unit;

public final class InterstitialReserveCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final App app;

    public InterstitialReserveCoroutine(App app, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.app = app;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new InterstitialReserveCoroutine(this.app, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // No continuation is passed, so the coroutine completes as soon as readRemoteConfig
        // returns. Whatever PrefsUpdateAction does happens under readRemoteConfig's control, not
        // this coroutine's.
        AppHelpers.readRemoteConfig(this.app, "INTERSTITIAL_RESERVE", new PrefsUpdateAction(this.app, 7));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((InterstitialReserveCoroutine) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
