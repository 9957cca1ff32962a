/*
 * Lifecycle observer that, on the start callback, decides for the activity stored in
 * App.currentActivity whether to show the app-open ad held by App.appOpenAdManager, start a load,
 * or do nothing. It shares mutable state with AppOpenAdManager (ad, isLoading, isPaused,
 * isShowing) and with the static App flags firstRun and isInitialized. OpenAdFullScreenCallback
 * also changes isShowing and firstRun. When no manager exists yet, it launches OpenAdCoroutine on
 * the main dispatcher instead. A show is handed to ActionDispatch after a one-second delay, and
 * OpenAdFullScreenCallback is attached first so that dismissal or a failed show resets the
 * manager.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.dispatch.ActionDispatch;
import app.status2.PrefsHelper;
import app.util.AppHelpers;

import com.bytedance.sdk.openadsdk.activity.TTAdActivity;
import com.example.statussavourreels.Activity.SplashActivity;
import com.example.statussavourreels.Ads.App;
import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.measurement.internal.a_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mbridge.msdk.reward.player.MBRewardVideoActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;


/**
 * Runs on each process start and decides whether to show the app-open ad held by the App's
 * appOpenAdManager, load one, or do nothing.
 */
public final class AppLifecycleObserver implements DefaultLifecycleObserver {
    /**
     * Application whose appOpenAdManager field is read on each start. The manager is not cached
     * here, so a manager assigned later is picked up on the next start.
     */
    public final App app;

    public AppLifecycleObserver(App app) {
        this.app = app;
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        Log.d("NewCase", "App OnStart Call");
        Activity currentActivity = App.currentActivity;
        // With no tracked activity there is nothing to show an ad over, so the start is ignored.
        if (currentActivity == null) {
            return;
        }
        App application = app;
        AppOpenAdManager appOpenAdManager = application.appOpenAdManager;
        // With no manager yet, OpenAdCoroutine is launched on the main dispatcher. This start then
        // returns without changing firstRun or any ad state.
        if (appOpenAdManager == null) {
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OpenAdCoroutine(application, null));
            return;
        }
        // firstRun stays false only when this start consumes the pause flag, schedules a show, or
        // ends on the subscriber path. For a scheduled show, the full-screen callbacks later set
        // it to true. The load and skip paths set it back to true.
        App.firstRun = false;
        // Skip the open ad while an ad is showing or an ad or splash screen is in front
        if (!appOpenAdManager.isShowing && !(currentActivity instanceof AdActivity) && !(currentActivity instanceof SplashActivity) && !(currentActivity instanceof MBRewardVideoActivity) && !(currentActivity instanceof TTAdActivity) && !a_2.A(currentActivity, "getLocalClassName(...)", "AdActivity") && !a_2.A(currentActivity, "getLocalClassName(...)", "InterstitialAdActivity") && !a_2.A(currentActivity, "getLocalClassName(...)", "FullScreenAdActivity") && !a_2.A(currentActivity, "getLocalClassName(...)", "MTGAdSplashActivity") && !a_2.A(currentActivity, "getLocalClassName(...)", "MBBaseActivity") && !a_2.A(currentActivity, "getLocalClassName(...)", "MBCommonActivity") && !a_2.A(currentActivity, "getLocalClassName(...)", "MBRewardVideoActivity") && !a_2.A(currentActivity, "getLocalClassName(...)", "MBInterstitialActivity") && !a_2.A(currentActivity, "getLocalClassName(...)", "InteractiveShowActivity") && !a_2.A(currentActivity, "getLocalClassName(...)", "MTGADActivity") && !a_2.A(currentActivity, "getLocalClassName(...)", "InMobiAdActivity") && !a_2.A(currentActivity, "getLocalClassName(...)", "InMobiInterstitialActivity") && !a_2.A(currentActivity, "getLocalClassName(...)", "AppLovinInterstitialActivity") && !a_2.A(currentActivity, "getLocalClassName(...)", "AppLovinRewardedVideoActivity") && !a_2.A(currentActivity, "getLocalClassName(...)", "AppLovinFullscreenActivity") && !a_2.A(currentActivity, "getLocalClassName(...)", "MaxInterstitialAd") && !a_2.A(currentActivity, "getLocalClassName(...)", "VungleActivity") && !a_2.A(currentActivity, "getLocalClassName(...)", "com.vungle.ads.internal.ui.AdActivity") && !a_2.A(currentActivity, "getLocalClassName(...)", "TTInterstitialActivity") && !a_2.A(currentActivity, "getLocalClassName(...)", "TTFullScreenExpressVideoActivity") && !a_2.A(currentActivity, "getLocalClassName(...)", "TTLandingPageActivity") && !a_2.A(currentActivity, "getLocalClassName(...)", "com.bytedance.sdk.openadsdk.activity.TTFullScreenExpressVideoActivity")) {
            // isPaused works as a one-shot skip: when it is set, this start only clears it and
            // shows nothing. For example, with isPaused true, start 1 clears it and start 2 goes
            // on to show or load.
            if (appOpenAdManager.isPaused) {
                appOpenAdManager.isPaused = false;
                return;
            }
            appOpenAdManager.isPaused = false;
            // A load in progress counts as no ad. loadAd returns without a request while an ad is
            // held or a load is running, so here it only sends a request when ad is null and no
            // load is running.
            if (appOpenAdManager.ad == null || appOpenAdManager.isLoading) {
                Log.d("NewCase", "Ad not available, fetching again.");
                App.firstRun = true;
                appOpenAdManager.loadAd();
                return;
            }
            Log.d("NewCase", "Showing Open ad...");
            // isShowing is set before the delayed show, so a start that arrives within the delay
            // takes the skip branch. OpenAdFullScreenCallback clears it on dismissal or on a
            // failed show.
            appOpenAdManager.isShowing = true;
            AppOpenAd appOpenAd = appOpenAdManager.ad;
            if (appOpenAd != null) {
                appOpenAd.setFullScreenContentCallback(new OpenAdFullScreenCallback(appOpenAdManager));
            }
            Context context = appOpenAdManager.application;
            // PrefsHelper.prefs is a lazily created shared static. AppOpenAdManager.loadAd opens
            // the same "MyPreferences" file the same way.
            if (PrefsHelper.prefs == null) {
                PrefsHelper.prefs = context.getSharedPreferences("MyPreferences", 0);
            }
            boolean subscribed;
            try {
                SharedPreferences prefs = PrefsHelper.prefs;
                // getBoolean throws ClassCastException when the key holds a non-boolean value, and
                // the catch then reads it as a string. A stored "true" gives true, and a missing
                // key falls back to "false", which gives false.
                subscribed = prefs.getBoolean("SUBSCRIPTION_DONE", false);
            } catch (ClassCastException e) {
                // Fall back to a flag stored as a string
                SharedPreferences prefs = PrefsHelper.prefs;
                String value = prefs.getString("SUBSCRIPTION_DONE", String.valueOf(false));
                subscribed = value != null ? Boolean.parseBoolean(value) : false;
            }
            if (!subscribed) {
                AppOpenAd appOpenAd2 = appOpenAdManager.ad;
                if (appOpenAd2 != null) {
                    // The ad and the current activity go to ActionDispatch, which runs after 1000
                    // ms. Subscribers never reach this point.
                    AppHelpers.runDelayed(1000L, new ActionDispatch(8, appOpenAd2, currentActivity));
                    return;
                }
                return;
            }
            // For subscribers no ad is shown, so isShowing is cleared again, and the start is logged
            // to Firebase Analytics under "app_start_call_open".
            appOpenAdManager.isShowing = false;
            FirebaseAnalytics firebaseAnalytics = (FirebaseAnalytics) App.firebaseAnalytics.getValue();
            Bundle bundle = new Bundle();
            bundle.putString("app_start_call_open", "app_start_call_open");
            firebaseAnalytics.logEvent("app_start_call_open", bundle);
            return;
        }
        Log.d("NewCase", "Ad is already showing or current activity is AdActivity.");
        App.firstRun = true;
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        // onStop marks App.isInitialized as true. This class never reads the flag back.
        App.isInitialized = true;
    }
}
