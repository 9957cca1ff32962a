/*
 * Load callback for one interstitial request that stores the outcome in the shared
 * InterstitialAdManager. Both outcomes clear the manager's loading flag and remove its pending
 * timeout runnable from mainHandler first, so the timeout cannot fire after a result; success
 * stores the ad and reports true, failure clears the stored ad and reports false.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final InterstitialAdManager manager;
    public final Function1 callback;
    public final Context context;

    public InterstitialLoadCallback(InterstitialAdManager interstitialAdManager, Function1 callback, Context context) {
        this.manager = interstitialAdManager;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        super.onAdFailedToLoad(loadAdError);
        InterstitialAdManager interstitialAdManager = this.manager;
        interstitialAdManager.loading = false;
        Runnable dispatchRunnable = interstitialAdManager.timeoutRunnable;
        if (dispatchRunnable != null) {
            interstitialAdManager.mainHandler.removeCallbacks(dispatchRunnable);
        }
        // A failed load also discards any ad stored earlier, so after a failure the manager has
        // nothing to show.
        interstitialAdManager.interstitialAd = null;
        this.callback.invoke(false);
        Log.d("InterstitialResponse", "onFailed: " + interstitialAdManager.adId + " : " + loadAdError.getMessage());
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        super.onAdLoaded(interstitialAd);
        InterstitialAdManager interstitialAdManager = this.manager;
        interstitialAdManager.loading = false;
        Runnable dispatchRunnable = interstitialAdManager.timeoutRunnable;
        if (dispatchRunnable != null) {
            interstitialAdManager.mainHandler.removeCallbacks(dispatchRunnable);
        }
        // Storing the ad before invoking callback lets a callback that shows the ad find it on the
        // manager.
        interstitialAdManager.interstitialAd = interstitialAd;
        this.callback.invoke(true);
        String adId = interstitialAdManager.adId;
        // Analytics runs after the callback and only while AdManager.analyticsEnabled is true; the
        // log call below runs either way.
        if (AdManager.analyticsEnabled) {
            Context context = this.context;
            new AdAnalytics(context).logAdLoaded(adId);
        }
        androidx.datastore.preferences.protobuf.e_2.z("onAdLoaded: ", adId, "InterstitialResponse");
    }
}
