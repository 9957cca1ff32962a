// Stand-in for AppLovin's MaxNativeAd (AppLovin is not served): a native ad that counts the clicks made on its views.
package com.applovin.mediation.nativeAds;

import android.view.View;

public class MaxNativeAd {
    public int clickCount;
    public View lastClickedView;

    public void performClick(View view) {
        clickCount++;
        lastClickedView = view;
    }
}
