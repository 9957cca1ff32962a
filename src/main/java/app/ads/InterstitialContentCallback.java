/*
 * Full-screen callbacks for one interstitial show, built with the callbacks and options of that
 * show request. Dismissal, failure to show and showing each close the InterstitialAdManager's
 * progress dialog when dismissDialog is set; dismissal reports true and failure reports false
 * through callback, while a successful show clears the stored ad, runs onShown and zeroes
 * AdManager.showCount. Dismissal also starts a fresh load when reloadAfterDismiss is set, and
 * impressions are logged to AdAnalytics while AdManager.analyticsEnabled is true.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InterstitialContentCallback extends FullScreenContentCallback {
    
    public final Function1 callback;
    public final AdManager adManager;
    public final boolean dismissDialog;
    public final InterstitialAdManager manager;
    public final Context context;
    public final Function0 onShown;
    public final boolean reloadAfterDismiss;
    
    public InterstitialContentCallback(boolean dismissDialog,
        InterstitialAdManager interstitialAdManager, Function1 callback, Context context,
        Function0 onShown, AdManager adManager, boolean reloadAfterDismiss) {
        
        this.dismissDialog = dismissDialog;
        this.manager = interstitialAdManager;
        this.callback = callback;
        this.context = context;
        this.onShown = onShown;
        this.adManager = adManager;
        this.reloadAfterDismiss = reloadAfterDismiss;
    }
    
    @Override
    public final void onAdClicked() {
        
        super.onAdClicked();
    }
    
    @Override
    public final void onAdDismissedFullScreenContent() {
        
        super.onAdDismissedFullScreenContent();
        InterstitialAdManager interstitialAdManager = this.manager;
        
        // callback gets true before the dialog is closed and before any reload starts.
        this.callback.invoke(true);
        if (this.dismissDialog) {
            Dialog dialog = interstitialAdManager.progressDialog;
            // A dialog already closed when the ad was shown fails isShowing and is left as is.
            if (dialog != null && dialog.isShowing()) {
                Dialog currentDialog = interstitialAdManager.progressDialog;
                if (currentDialog != null) {
                    currentDialog.dismiss();
                }
                
                
            }
        }
        
        if (this.reloadAfterDismiss) {
            // The reload result is dropped: this callback ignores its argument and returns Unit,
            // so the original callback is not invoked a second time.
            Function1 switchLambda = result -> kotlin.Unit.INSTANCE;
            interstitialAdManager.loadInterstitial(
                this.context,
                switchLambda);
        }
    }
    
    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        
        Intrinsics.checkNotNullParameter(
            adError,
            "adError");
        super.onAdFailedToShowFullScreenContent(adError);
        boolean dismissDialog = this.dismissDialog;
        InterstitialAdManager interstitialAdManager = this.manager;
        
        if (dismissDialog) {
            Dialog dialog = interstitialAdManager.progressDialog;
            if (dialog != null && dialog.isShowing()) {
                Dialog currentDialog = interstitialAdManager.progressDialog;
                if (currentDialog != null) {
                    currentDialog.dismiss();
                }
                
                
            }
        }
        
        // Unlike showing, failure to show does not clear interstitialAd, so the same ad object
        // stays stored after this.
        this.callback.invoke(false);
        androidx.datastore.preferences.protobuf.e_2.z(
            "onFailedToShow: ",
            interstitialAdManager.adId,
            "InterstitialResponse");
    }
    
    @Override
    public final void onAdImpression() {
        
        super.onAdImpression();
        if (AdManager.analyticsEnabled) {
            String adId = this.manager.adId;
            Context context = this.context;
            AdAnalytics analytics = new AdAnalytics(context);
            analytics.logAdImpression(adId);
        }
    }
    
    @Override
    public final void onAdShowedFullScreenContent() {
        
        super.onAdShowedFullScreenContent();
        InterstitialAdManager interstitialAdManager = this.manager;
        // The ad is cleared as soon as it is shown, so the manager no longer holds it; a new one
        // comes only from a later load, for example the reload on dismissal.
        interstitialAdManager.interstitialAd = null;
        if (this.dismissDialog) {
            Dialog dialog = interstitialAdManager.progressDialog;
            if (dialog != null && dialog.isShowing()) {
                Dialog currentDialog = interstitialAdManager.progressDialog;
                if (currentDialog != null) {
                    currentDialog.dismiss();
                }
                
                
            }
        }
        
        this.onShown.invoke();
        // showCount is reset to 0 only on a successful show, not on dismissal or failure.
        this.adManager.showCount = 0;
        androidx.datastore.preferences.protobuf.e_2.z(
            "onShowed: ",
            interstitialAdManager.adId,
            "InterstitialResponse");
    }
    
}
