/*
 * State holder for BillingManager.queryAllPurchases across suspensions: label, result and the
 * remaining fields keep its progress. invokeSuspend re-enters queryAllPurchases with this object.
 */
package app.ads2;

import java.util.ArrayList;

public final class PurchaseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public com.android.billingclient.api.BillingClient billingClient;
    public Object data;
    public int label;
    public final BillingManager manager;
    public Object result;
    public ArrayList subscriptionPurchases;

    public PurchaseContinuation(BillingManager billingManager, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.manager = billingManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.data = result;
        // label gains its sign bit before queryAllPurchases is re-entered with this object, and
        // the resumed value is kept in data.
        this.label |= Integer.MIN_VALUE;
        // Resume queryAllPurchases with this continuation
        return this.manager.queryAllPurchases(null, this);
    }
}
