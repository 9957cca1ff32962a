/*
 * Holds at most one app-open ad and the flags that gate loading and showing it. The load callbacks
 * OpenAdLoadCallback and OpenAdLoadResultCallback and the show callbacks write these public fields
 * directly, and AppLifecycleObserver reads them. There are two load paths. The plain one checks
 * the stored SUBSCRIPTION_DONE preference and reports analytics. The splash variant checks
 * AdManager.subscribed and reports to a SplashCallback. Neither starts a request when an ad is
 * held, a load is running or the unit id is empty.
 */
package app.ads2;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import app.ads.AdManager;
import app.premium.SplashCallback;
import app.status2.PrefsHelper;
import app.tracking.ResultCallbackAdapter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenAdManager {
    public AppOpenAd ad;
    /**
     * Set before AppOpenAd.load and cleared by whichever load callback fires, so duplicate
     * requests are blocked while one is in flight.
     */
    public boolean isLoading;
    public boolean isPaused;
    public boolean isShowing;
    public final Application application;
    public final String adUnitId;

    public AppOpenAdManager(Application application, String adUnitId) {
        this.application = application;
        this.adUnitId = adUnitId;
    }

    public final void loadAd() {
        AppOpenAd appOpenAd = this.ad;
        if (appOpenAd == null && !this.isLoading) {
            if (this.adUnitId.length() == 0) {
                return;
            }
            Context context = this.application;
            if (PrefsHelper.prefs == null) {
                PrefsHelper.prefs = context.getSharedPreferences("MyPreferences", 0);
            }
            boolean subscribed;
            try {
                SharedPreferences prefs = PrefsHelper.prefs;
                subscribed = prefs.getBoolean("SUBSCRIPTION_DONE", false);
            } catch (ClassCastException e) {
                // Fall back to a flag stored as a string
                SharedPreferences prefs = PrefsHelper.prefs;
                String value = prefs.getString("SUBSCRIPTION_DONE", String.valueOf(false));
                subscribed = value != null ? Boolean.parseBoolean(value) : false;
            }
            if (!subscribed) {
                // Set before the asynchronous load so that a second call in the meantime returns
                // early. OpenAdLoadCallback clears it on both success and failure.
                this.isLoading = true;
                if (AdManager.analyticsEnabled) {
                    new ResultCallbackAdapter(context).trackLoadRequest(this.adUnitId);
                }
                Log.d("NewCase", "Load call For App Open Ad " + this.adUnitId);
                AdRequest build = new AdRequest.Builder().build();
                AppOpenAd.load(context, this.adUnitId, build, new OpenAdLoadCallback(this));
            }
        }
    }

    /**
     * The splash's request: an ad already held is reported at once (TRUE); otherwise, under loadAd's
     * conditions, one is loaded and OpenAdLoadResultCallback reports the outcome to the callback.
     */
    public final void loadAd(SplashCallback callback) {
        // When no ad is held and a load is already running, the id is empty, or
        // AdManager.subscribed is set, this method never invokes the callback. A caller waiting on
        // it then gets no answer from here.
        if (this.ad != null) {
            callback.invoke(Boolean.TRUE);
        } else if (!this.isLoading && this.adUnitId.length() != 0 && !AdManager.subscribed) {
            this.isLoading = true;
            AppOpenAd.load(this.application, this.adUnitId, new AdRequest.Builder().build(), new OpenAdLoadResultCallback(this, callback));
        }
    }
}
