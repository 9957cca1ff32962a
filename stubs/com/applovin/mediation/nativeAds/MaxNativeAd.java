// Stand-in for AppLovin's MaxNativeAd (AppLovin is not served): a native ad that is told of clicks on its views.
package com.applovin.mediation.nativeAds;

import android.view.View;

public class MaxNativeAd {
    public void performClick(View view) {
    }
}
