package app.ads2;

import com.example.statussavourreels.Ads.App;

/**
 * Coroutine body that asks the App's BillingManager to fetch purchases, passing
 * PrefsUpdateAction(app, 0).
 */
public final class AppInitCoroutine extends g7.i implements n7.p_2 {
    public final App app;

    public AppInitCoroutine(App app, e7.c_2 continuation) {
        super(2, continuation);
        this.app = app;
    }

    @Override
    public final e7.c_2 create(Object obj, e7.c_2 continuation) {
        return new AppInitCoroutine(this.app, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        f7.a_2 coroutineSingletons = f7.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.e_2.o0(obj);
        BillingManager billingManager = this.app.adManager;
        // If adManager has not been created yet, the coroutine finishes without fetching.
        if (billingManager != null) {
            billingManager.fetchPurchases(new PrefsUpdateAction(this.app, 0));
        }
        return a7.x_2.a;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((AppInitCoroutine) create(obj, (e7.c_2) continuation)).invokeSuspend(a7.x_2.a);
    }
}
