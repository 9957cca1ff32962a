// Stand-in for Google Mobile Ads' ad serving (not served here): decides whether a request for a unit id fills.
package com.google.android.gms.ads;

import java.util.regex.Pattern;

/** A unit id fills when it has the AdMob form ca-app-pub-DIGITS/DIGITS; an empty or unknown id fails with no fill. */
public final class StandInAdUnits {
    private static final Pattern UNIT = Pattern.compile("ca-app-pub-\\d+/\\d+");

    private StandInAdUnits() {
    }

    public static boolean fills(String adUnitId) {
        // Any id of the AdMob form fills here, whether or not such a unit exists; the library
        // fills only units its server serves.
        return adUnitId != null && UNIT.matcher(adUnitId.trim()).matches();
    }

    public static LoadAdError noFill(String adUnitId) {
        return new LoadAdError(3, "No fill for ad unit '" + adUnitId + "'", "com.google.android.gms.ads");
    }

    /** A solid placeholder box with the word Ad, standing in for the served creative. */
    public static android.view.View placeholder(android.content.Context context, int heightDp) {
        android.widget.TextView view = new android.widget.TextView(context);
        view.setText("Ad");
        view.setGravity(android.view.Gravity.CENTER);
        view.setTextColor(0xFFFFFFFF);
        view.setBackgroundColor(0xFF9E9E9E);
        int height = (int) (heightDp * context.getResources().getDisplayMetrics().density);
        view.setLayoutParams(new android.widget.FrameLayout.LayoutParams(
                android.view.ViewGroup.LayoutParams.MATCH_PARENT, height));
        return view;
    }

    /** Ad SDK callbacks arrive on the main thread, after the call that asked for them. */
    public static void post(Runnable runnable) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(runnable);
    }
}
