// Stand-in for Google Mobile Ads' NativeAdView: shows its native ad as a solid placeholder box with the word Ad.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.StandInAdUnits;

public class NativeAdView extends FrameLayout {
    private NativeAd nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
        // Unlike the library's view, this replaces its children with a fixed 250dp placeholder.
        removeAllViews();
        addView(StandInAdUnits.placeholder(getContext(), 250));
    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }

    public void destroy() {
        removeAllViews();
    }
}
