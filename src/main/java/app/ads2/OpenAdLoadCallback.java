/*
 * Load callback for AppOpenAdManager.loadAd. On success it stores the ad and clears isLoading, so
 * a later start can show the ad. On failure it clears both and, after 1500 ms, runs
 * ProviderDispatch with the manager and 22.
 */
package app.ads2;

import android.util.Log;

import app.ads.AdManager;
import app.dispatch.ProviderDispatch;
import app.tracking.ResultCallbackAdapter;
import app.util.AppHelpers;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class OpenAdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenAdManager manager;

    public OpenAdLoadCallback(AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdLoaded(AppOpenAd appOpenAd) {
        AppOpenAdManager appOpenAdManager = this.manager;
        appOpenAdManager.isLoading = false;
        appOpenAdManager.ad = appOpenAd;
        if (AdManager.analyticsEnabled) {
            new ResultCallbackAdapter(appOpenAdManager.application).trackLoadSuccess(appOpenAdManager.adUnitId);
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.e("TAG", "Ad failed to load: " + loadAdError.getMessage());
        AppOpenAdManager appOpenAdManager = this.manager;
        // isLoading is cleared before the delay, so any loadAd call during or after those 1500 ms
        // can start a new request.
        appOpenAdManager.isLoading = false;
        appOpenAdManager.ad = null;
        AppHelpers.runDelayed(1500L, new ProviderDispatch(appOpenAdManager, 22));
    }
}
