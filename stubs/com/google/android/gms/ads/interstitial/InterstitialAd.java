// Stand-in for Google Mobile Ads' InterstitialAd: a load for an empty or unknown unit id fails; show reports shown then dismissed.
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.StandInAdUnits;
import com.google.android.gms.ads.StandInFullScreenAd;

public class InterstitialAd extends StandInFullScreenAd {
    InterstitialAd(String adUnitId) {
        super(adUnitId);
    }

    /**
     * Context and adRequest are ignored; the load fills or fails by the unit id's form alone.
     */
    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback callback) {
        StandInAdUnits.post(() -> {
            if (StandInAdUnits.fills(adUnitId)) {
                callback.onAdLoaded(new InterstitialAd(adUnitId));
            } else {
                callback.onAdFailedToLoad(StandInAdUnits.noFill(adUnitId));
            }
        });
    }
}
