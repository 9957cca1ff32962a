/*
 * Listens for Facebook Audience Network interstitial events for one InterstitialAdLoader and
 * writes each outcome back into that loader's state. A load success and a load failure both clear
 * the loader's isLoading flag and cancel its pending timeout runnable on the loader's handler.
 * Each then reports a Boolean to the callback given at construction. On dismissal it calls the
 * loader's onDismissed hook and, when reloadOnDismiss is set, starts the next load on the same
 * loader.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import app.task.DispatchRunnable;

public final class InterstitialAdCallback implements InterstitialAdListener {

    /**
     * The loader whose isLoading, timeoutRunnable, interstitialAd, onDismissed and reloadOnDismiss
     * fields these events read and change.
     */
    public final InterstitialAdLoader manager;
    /**
     * Gets Boolean.TRUE after a successful load and Boolean.FALSE after an error.
     */
    public final kotlin.jvm.functions.Function1 callback;
    public final Context context;

    public InterstitialAdCallback(InterstitialAdLoader manager, kotlin.jvm.functions.Function1 callback, Context context) {
        this.manager = manager;
        this.callback = callback;
        this.context = context;
    }

    @Override // com.facebook.ads.AdListener
    public final void onAdClicked(Ad ad) {
    }

    @Override // com.facebook.ads.AdListener
    public final void onAdLoaded(Ad ad) {
        InterstitialAdLoader loader = this.manager;
        loader.isLoading = false;
        // Removing the timeout stops it from firing after the load has already finished; null
        // means no timeout was posted.
        DispatchRunnable timeoutRunnable = loader.timeoutRunnable;
        if (timeoutRunnable != null) {
            loader.handler.removeCallbacks(timeoutRunnable);
        }
        this.callback.invoke(Boolean.TRUE);
        if (AdManager.trackAdLoads) {
            new AdAnalytics(this.context).logAdLoaded(loader.adId);
        }
        androidx.datastore.preferences.protobuf.e_2.z("onAdLoaded: ", loader.adId, "InterstitialResponse");
    }

    @Override // com.facebook.ads.AdListener
    public final void onError(Ad ad, AdError adError) {
        InterstitialAdLoader loader = this.manager;
        loader.isLoading = false;
        DispatchRunnable timeoutRunnable = loader.timeoutRunnable;
        if (timeoutRunnable != null) {
            loader.handler.removeCallbacks(timeoutRunnable);
        }
        // Drops the ad after a failure, so the loader keeps no ad that failed to load.
        loader.interstitialAd = null;
        this.callback.invoke(Boolean.FALSE);
        androidx.datastore.preferences.protobuf.e_2.z("onError: ", adError != null ? adError.getErrorMessage() : null, "QQQ");
        // If adError is null, the text null is logged in place of an error message.
        Log.d("InterstitialResponse", "onFailed: " + loader.adId + " : " + (adError != null ? adError.getErrorMessage() : null));
    }

    @Override // com.facebook.ads.InterstitialAdListener
    public final void onInterstitialDismissed(Ad ad) {
        InterstitialAdLoader loader = this.manager;
        kotlin.jvm.functions.Function1 onDismissed = loader.onDismissed;
        if (onDismissed != null) {
            onDismissed.invoke(Boolean.TRUE);
        }
        // Preload the next ad once this one is closed
        if (loader.reloadOnDismiss) {
            // The reload passes SwitchLambda(0) as its load callback, not this listener's
            // callback.
            SwitchLambda switchLambda = new SwitchLambda(0);
            loader.loadAd(this.context, switchLambda);
        }
    }

    @Override // com.facebook.ads.InterstitialAdListener
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override // com.facebook.ads.AdListener
    public final void onLoggingImpression(Ad ad) {
    }
}
