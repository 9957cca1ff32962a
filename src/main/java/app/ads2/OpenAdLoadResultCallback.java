/*
 * Load callback for the splash variant AppOpenAdManager.loadAd(SplashCallback). On success it
 * stores the ad, clears isLoading, records an analytics success when enabled and reports TRUE. On
 * failure it clears the ad and isLoading and reports FALSE, with no retry scheduled here.
 */
package app.ads2;

import android.util.Log;

import app.ads.AdManager;
import app.premium.SplashCallback;
import app.tracking.ResultCallbackAdapter;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class OpenAdLoadResultCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final SplashCallback callback;
    public final AppOpenAdManager manager;

    public OpenAdLoadResultCallback(AppOpenAdManager manager, SplashCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(AppOpenAd appOpenAd) {
        AppOpenAdManager appOpenAdManager = this.manager;
        appOpenAdManager.isLoading = false;
        appOpenAdManager.ad = appOpenAd;
        Log.e("TAG", "Open Ad load");
        if (AdManager.analyticsEnabled) {
            new ResultCallbackAdapter(appOpenAdManager.application).trackLoadSuccess(appOpenAdManager.adUnitId);
        }
        // The callback runs only after the ad is stored, so it can read manager.ad right away.
        this.callback.invoke(Boolean.TRUE);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.e("TAG", "Ad failed to load: " + loadAdError.getMessage());
        AppOpenAdManager appOpenAdManager = this.manager;
        appOpenAdManager.isLoading = false;
        appOpenAdManager.ad = null;
        this.callback.invoke(Boolean.FALSE);
    }
}
