// Stand-in for Google Mobile Ads' full-screen ad behaviour: show reports shown and an impression, then dismissed.
package com.google.android.gms.ads;

import android.app.Activity;

public abstract class StandInFullScreenAd {
    private final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;
    private boolean shown;

    protected StandInFullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    /** An ad shows once; a second show, or one without a live activity, fails to show. */
    public void show(Activity activity) {
        FullScreenContentCallback callback = fullScreenContentCallback;
        if (shown || activity == null || activity.isFinishing()) {
            if (callback != null) {
                StandInAdUnits.post(() -> callback.onAdFailedToShowFullScreenContent(
                        new AdError(shown ? 1 : 2, shown ? "The ad has already been shown." : "No activity to show in.", "com.google.android.gms.ads")));
            }
            return;
        }
        shown = true;
        if (callback != null) {
            StandInAdUnits.post(() -> {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
                // Dismissal follows at once in this stub, with no user action; in the library it
                // comes only when the user closes the ad.
                callback.onAdDismissedFullScreenContent();
            });
        }
    }
}
