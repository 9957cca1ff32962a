/*
 * Coroutine body that starts the Mobile Ads SDK for the App with a listener that ignores the
 * result, then returns Unit without suspending. create builds a new instance bound to the same App
 * for each launch, and invoke runs it directly.
 */
package app.ads2;

import com.example.statussavourreels.Ads.App;
import com.google.android.gms.ads.MobileAds;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MobileAdsInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final App app;

    public MobileAdsInitCoroutine(App app, Continuation continuation) {
        super(2, continuation);
        this.app = app;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new MobileAdsInitCoroutine(this.app, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MobileAdsInitCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure, before the SDK is touched.
        ResultKt.throwOnFailure(result);
        App app = this.app;
        AdsInitListener listener = new AdsInitListener();
        // initialize returns at once; the SDK reports completion later through the listener.
        MobileAds.initialize(app, listener);
        return Unit.INSTANCE;
    }
}
