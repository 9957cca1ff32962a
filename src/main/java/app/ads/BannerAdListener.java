/*
 * Load callback for one banner AdView that writes the outcome back into the shared BannerAdManager
 * state. On either outcome it clears the manager's loading flag and removes its pending timeout
 * runnable from mainHandler, so the timeout cannot fire after the result arrives; it then sets or
 * clears the manager's adView, notifies the manager's BannerCallbacks listener if one is set, and
 * reports true or false through callback. Impressions and loads are logged to AdAnalytics only
 * while AdManager.analyticsEnabled is true.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import app.listeners.BannerCallbacks;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BannerAdListener extends AdListener {
    public final BannerAdManager manager;
    public final Context context;
    public final AdView adView;
    public final Function1 callback;
    
    public BannerAdListener(BannerAdManager bannerAdManager, AdView adView, Function1 callback,
        Context context) {
        
        this.manager = bannerAdManager;
        this.context = context;
        this.adView = adView;
        this.callback = callback;
    }
    
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        
        Intrinsics.checkNotNullParameter(
            loadAdError,
            "p0");
        super.onAdFailedToLoad(loadAdError);
        BannerAdManager bannerAdManager = this.manager;
        bannerAdManager.loading = false;
        Runnable dispatchRunnable = bannerAdManager.timeoutRunnable;
        if (dispatchRunnable != null) {
            bannerAdManager.mainHandler.removeCallbacks(dispatchRunnable);
        }
        // A failed load drops any previously stored view, so the manager holds no banner after a
        // failure.
        bannerAdManager.adView = null;
        BannerCallbacks statusListener = bannerAdManager.listener;
        if (statusListener != null) {
            String message = loadAdError.getMessage();
            Intrinsics.checkNotNullExpressionValue(
                message,
                "getMessage(...)");
            statusListener.onAdFailedToLoad(message);
        }
        // callback always receives a Boolean: false here, true on success.
        this.callback.invoke(false);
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
    public final void onAdLoaded() {
        
        super.onAdLoaded();
        BannerAdManager bannerAdManager = this.manager;
        bannerAdManager.loading = false;
        Runnable dispatchRunnable = bannerAdManager.timeoutRunnable;
        if (dispatchRunnable != null) {
            bannerAdManager.mainHandler.removeCallbacks(dispatchRunnable);
        }
        // Only here does the manager receive the view, so a banner is stored only after a
        // successful load.
        bannerAdManager.adView = this.adView;
        BannerCallbacks statusListener = bannerAdManager.listener;
        if (statusListener != null) {
            statusListener.onAdLoaded();
        }
        // Analytics logging runs after the callback, so a callback that throws skips it.
        this.callback.invoke(true);
        if (AdManager.analyticsEnabled) {
            String adId = bannerAdManager.adId;
            Context context = this.context;
            AdAnalytics analytics = new AdAnalytics(context);
            analytics.logAdLoaded(adId);
            
        }
    }
    
}
