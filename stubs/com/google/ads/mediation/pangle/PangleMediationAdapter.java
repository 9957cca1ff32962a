// Stand-in for the Pangle mediation adapter (ad SDK, not rebuilt): keeps the consent values the app hands it.
package com.google.ads.mediation.pangle;

public final class PangleMediationAdapter {
    public static int gdprConsent = -1;
    public static int paConsent = -1;

    public static void setGDPRConsent(int value) {
        gdprConsent = value;
    }

    public static void setPAConsent(int value) {
        paConsent = value;
    }
}
