/*
 * Full-screen callback attached by AppLifecycleObserver before a show. It keeps AppOpenAdManager's
 * isShowing flag and App.firstRun in step with the ad's lifecycle. Dismissal drops the used ad and
 * starts loading the next one. A failed show only clears isShowing and keeps the ad. A successful
 * show records an analytics event when AdManager.analyticsEnabled is set.
 */
package app.ads2;

import android.util.Log;

import app.ads.AdManager;
import app.tracking.ResultCallbackAdapter;

import com.example.statussavourreels.Ads.App;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class OpenAdFullScreenCallback extends FullScreenContentCallback {
    public final AppOpenAdManager manager;

    public OpenAdFullScreenCallback(AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AppOpenAdManager appOpenAdManager = this.manager;
        // The ad is cleared before loadAd is called, because loadAd does nothing while an ad is
        // held.
        appOpenAdManager.ad = null;
        appOpenAdManager.isShowing = false;
        Log.d("NewCase", "Ad dismissed, reloading a new one.");
        appOpenAdManager.loadAd();
        int activityCount = App.startedActivityCount;
        App.firstRun = true;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.e("NewCase", "Failed to show ad: " + adError.getMessage());
        AppOpenAdManager appOpenAdManager = this.manager;
        appOpenAdManager.isShowing = false;
        int activityCount = App.startedActivityCount;
        App.firstRun = true;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("NewCase", "Ad is showing.");
        App.firstRun = true;
        AppOpenAdManager appOpenAdManager = this.manager;
        if (AdManager.analyticsEnabled) {
            new ResultCallbackAdapter(appOpenAdManager.application).trackShown(appOpenAdManager.adUnitId);
        }
    }
}
