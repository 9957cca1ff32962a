package app.ads2;

import app.tracking.ResultCallbackAdapter;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PendingPurchasesParams;
import com.example.statussavourreels.Ads.App;
import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Builds the billing client from the App context, the manager as listener and pending purchases
 * for one-time products, then starts its connection with ResultCallbackAdapter(billingManager, 22).
 */
public final class BillingSetupCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final BillingManager manager;

    public BillingSetupCoroutine(BillingManager billingManager, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.manager = billingManager;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new BillingSetupCoroutine(this.manager, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        BillingClient client;
        BillingManager billingManager = this.manager;
        App app = billingManager.app;
        BillingClient.Builder builder = BillingClient.newBuilder(app);
        builder.setListener(billingManager);
        PendingPurchasesParams callback = PendingPurchasesParams.newBuilder().enableOneTimeProducts().build();
        builder.enablePendingPurchases(callback);
        // build() checks the listener and the pending-purchases params, both set just above.
        client = builder.build();
        // Stored on the manager before startConnection is called, so the client is reachable through the manager
        // from that point on.
        billingManager.billingClient = client;
        BillingClient billingClient = billingManager.billingClient;
        billingClient.startConnection(new ResultCallbackAdapter(billingManager, 22));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BillingSetupCoroutine) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
