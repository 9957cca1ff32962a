// Stand-in for Google Mobile Ads' AdView: a banner whose filled creative is a solid placeholder box with the word Ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String adUnitId = "";
    private AdSize adSize = AdSize.BANNER;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    /** Fills with the placeholder and reports loaded then an impression, or reports no fill for an empty or unknown id. */
    public void loadAd(AdRequest adRequest) {
        final String unitId = adUnitId;
        StandInAdUnits.post(() -> {
            AdListener listener = adListener;
            if (!StandInAdUnits.fills(unitId)) {
                if (listener != null) {
                    listener.onAdFailedToLoad(StandInAdUnits.noFill(unitId));
                }
                return;
            }
            removeAllViews();
            addView(StandInAdUnits.placeholder(getContext(), adSize.getHeight()));
            if (listener != null) {
                listener.onAdLoaded();
                listener.onAdImpression();
            }
        });
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        removeAllViews();
    }
}
