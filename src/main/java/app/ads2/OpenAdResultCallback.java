/*
 * Full-screen callback that reports a show's outcome to a SplashCallback. It reports TRUE when the
 * ad is dismissed and FALSE when the ad fails to show. It reports nothing when the ad merely
 * starts showing. Unlike OpenAdFullScreenCallback, it neither touches App.firstRun nor starts a
 * reload after dismissal.
 */
package app.ads2;

import android.util.Log;

import app.ads.AdManager;
import app.premium.SplashCallback;
import app.tracking.ResultCallbackAdapter;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class OpenAdResultCallback extends FullScreenContentCallback {
    public final SplashCallback callback;
    public final AppOpenAdManager manager;

    public OpenAdResultCallback(AppOpenAdManager manager, SplashCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AppOpenAdManager appOpenAdManager = this.manager;
        // The used ad is dropped so that it does not block the manager's next load. isShowing is
        // cleared before the callback runs.
        appOpenAdManager.ad = null;
        appOpenAdManager.isShowing = false;
        this.callback.invoke(Boolean.TRUE);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.e("NewCase", "Failed to show ad: " + adError.getMessage());
        AppOpenAdManager appOpenAdManager = this.manager;
        appOpenAdManager.isShowing = false;
        this.callback.invoke(Boolean.FALSE);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("NewCase", "Ad is showing.");
        if (AdManager.analyticsEnabled) {
            new ResultCallbackAdapter(this.manager.application).trackShown(this.manager.adUnitId);
        }
    }
}
