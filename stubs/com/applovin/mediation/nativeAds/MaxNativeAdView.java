// Stand-in for AppLovin's MaxNativeAdView (AppLovin is not served): b(ad, view) is its click handler, passing the click to the ad.
package com.applovin.mediation.nativeAds;

import android.view.View;

public final class MaxNativeAdView {
    private MaxNativeAdView() {
    }

    public static void b(MaxNativeAd ad, View view) {
        ad.performClick(view);
    }
}
