// Stand-in for the AppLovin SDK's privacy settings (ad SDK, not rebuilt): keeps the consent values the app hands it.
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinPrivacySettings {
    public static boolean hasUserConsent;
    public static boolean doNotSell;

    public static void setHasUserConsent(boolean consent, Context context) {
        hasUserConsent = consent;
    }

    public static void setDoNotSell(boolean value, Context context) {
        doNotSell = value;
    }
}
