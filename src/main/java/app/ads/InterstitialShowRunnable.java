/*
 * Runnable that shows the interstitial currently held by InterstitialAdManager on the given
 * activity, first attaching an InterstitialContentCallback built from this request's callbacks and
 * options. When the manager holds no ad, run does nothing, so neither callback nor onShown is
 * called at all.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InterstitialShowRunnable
    implements Runnable {
    
    public final Activity activity;
    
    public final boolean dismissDialog;
    public final Function1 callback;
    
    public final Function0 onShown;
    
    public final AdManager adManager;
    
    public final InterstitialAdManager manager;
    
    public final Context context;
    public final boolean reloadAfterDismiss;

    
    public InterstitialShowRunnable(
        InterstitialAdManager interstitialAdManager,
        Activity activity,
        boolean dismissDialog,
        Function1 callback,
        Context context,
        Function0 onShown,
        AdManager adManager,
        boolean reloadAfterDismiss) {
        this.manager = interstitialAdManager;
        this.activity = activity;
        this.dismissDialog = dismissDialog;
        this.callback = callback;
        this.context = context;
        this.onShown = onShown;
        this.adManager = adManager;
        this.reloadAfterDismiss = reloadAfterDismiss;
        
    }
    @Override
    public final void run() {
        
        InterstitialAdManager interstitialAdManager = manager;
        InterstitialAd interstitialAd = interstitialAdManager.interstitialAd;
        if (interstitialAd != null) {
            // The content callback is set before show so the events of this show reach it; each
            // run replaces any earlier callback on that ad.
            interstitialAd.setFullScreenContentCallback(new InterstitialContentCallback(
                dismissDialog,
                interstitialAdManager,
                callback,
                context,
                onShown,
                adManager,
                reloadAfterDismiss));
        }
        // The field is read again rather than reusing the earlier local, so the null check guards
        // the value that is actually shown.
        InterstitialAd currentAd = interstitialAdManager.interstitialAd;
        if (currentAd != null) {
            currentAd.show(activity);
        }
    }
    
}
