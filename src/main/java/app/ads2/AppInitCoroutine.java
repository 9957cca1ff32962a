/*
 * Coroutine body that, when run, asks the App's billing manager to fetch purchases and passes
 * PrefsUpdateAction(app, 0) as the follow-up action. It does nothing if adManager is null. create
 * copies the captured App into a fresh instance for each launch, and invoke builds that instance
 * and runs invokeSuspend directly with Unit, without suspending.
 */
package app.ads2;

import com.example.statussavourreels.Ads.App;
import kotlin.ResultKt;
import kotlin.Unit;

public final class AppInitCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final App app;

    public AppInitCoroutine(App app, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.app = app;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new AppInitCoroutine(this.app, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows if the coroutine was resumed with a failure result, before any
        // billing work starts.
        ResultKt.throwOnFailure(result);
        BillingManager billingManager = this.app.adManager;
        if (billingManager != null) {
            billingManager.fetchPurchases(new PrefsUpdateAction(this.app, 0));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AppInitCoroutine) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
