package app.tracking;

import app.ads2.AppInitCoroutine;
import app.ads2.BillingManager;
import app.ads2.PrefsUpdateAction;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.example.statussavourreels.Ads.App;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;


/**
 * Callback adapter picked by kind. Kind 22 is the billing connection listener of BillingManager: once
 * connected it reads the plan prices into prefs (PrefsUpdateAction 3 to 6) and the purchases into
 * SUBSCRIPTION_DONE and the product flags (AppInitCoroutine).
 */
public final class ResultCallbackAdapter implements BillingClientStateListener {
    public final Object owner;
    public final int kind;

    public ResultCallbackAdapter(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /** The ad-event tracker the app-open ad reports to when AdManager.analyticsEnabled is on. */
    public ResultCallbackAdapter(android.content.Context context) {
        this(context, -1);
    }

    public final void trackLoadRequest(String adUnitId) {
        android.util.Log.d("AdAnalytics", "ad_request " + adUnitId);
    }

    public final void trackLoadSuccess(String adUnitId) {
        new D2.AdAnalytics((android.content.Context) owner).logAdLoaded(adUnitId);
    }

    public final void trackShown(String adUnitId) {
        new D2.AdAnalytics((android.content.Context) owner).logAdImpression(adUnitId);
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.getResponseCode() != 0) {
            android.util.Log.d("Purchase", "Billing setup failed: " + billingResult.getResponseCode());
            return;
        }
        BillingManager billingManager = (BillingManager) owner;
        App app = billingManager.app;
        billingManager.queryProductDetails(new String[]{"statussaver_weeklysubscription"}, new PrefsUpdateAction(app, 3));
        billingManager.queryProductDetails(new String[]{"statussaver_monthlysubcription"}, new PrefsUpdateAction(app, 4));
        billingManager.queryProductDetails(new String[]{"statussaver_yearlysubscription"}, new PrefsUpdateAction(app, 5));
        billingManager.queryProductDetails(new String[]{"statussaver_weeklytrial"}, new PrefsUpdateAction(app, 6));
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AppInitCoroutine(app, null));
    }

    @Override
    public final void onBillingServiceDisconnected() {
        android.util.Log.d("Purchase", "Billing service disconnected");
    }
}
