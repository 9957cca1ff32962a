package app.ads2;

import app.tracking.ResultCallbackAdapter;

import com.example.statussavourreels.Ads.App;

/**
 * Builds the billing client from the App context, the manager as listener and x5.b_2(8), then
 * calls e on it with ResultCallbackAdapter(billingManager, 22).
 */
public final class BillingSetupCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final BillingManager manager;

    public BillingSetupCoroutine(BillingManager billingManager, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.manager = billingManager;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new BillingSetupCoroutine(this.manager, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.e_2.o0(obj);
        I2.b_2 client;
        BillingManager billingManager = this.manager;
        App app = billingManager.app;
        I2.a_2 builder = new I2.a_2(app);
        builder.c = billingManager;
        x5.b_2 callback = new x5.b_2(8);
        builder.b = callback;
        // The listener was just set from a manager already dereferenced above, and the params were
        // just created, so neither check throws here.
        if ((BillingManager) builder.c == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        if (((x5.b_2) builder.b) == null) {
            throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
        }
        callback.getClass();
        if ((BillingManager) builder.c != null) {
            x5.b_2 pendingParams = (x5.b_2) builder.b;
            BillingManager listener = (BillingManager) builder.c;
            // builder.a() picks between the two client classes; both receive the same params, app
            // and listener.
            if (builder.a()) {
                client = new I2.w_2(pendingParams, app, listener);
            } else {
                client = new I2.b_2(pendingParams, app, listener);
            }
        } else {
            x5.b_2 pendingParams = (x5.b_2) builder.b;
            if (builder.a()) {
                client = new I2.w_2(pendingParams, app);
            } else {
                client = new I2.b_2(pendingParams, app);
            }
        }
        // Stored on the manager before e is called, so the client is reachable through the manager
        // from that point on.
        billingManager.billingClient = client;
        I2.b_2 billingClient = billingManager.billingClient;
        billingClient.e(new ResultCallbackAdapter(billingManager, 22));
        return a7.x_2.a;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((BillingSetupCoroutine) create(obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(a7.x_2.a);
    }
}
