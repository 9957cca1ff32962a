// Stand-in for the Vungle SDK's privacy settings under the app's short name (ad SDK, not rebuilt): keeps the consent values the app hands it.
package com.vungle.ads;

public final class F0_2 {
    public static boolean gdprStatus;
    public static String gdprVersion;
    public static boolean ccpaStatus;

    public static void setGDPRStatus(boolean status, String version) {
        gdprStatus = status;
        gdprVersion = version;
    }

    public static void setCCPAStatus(boolean status) {
        ccpaStatus = status;
    }
}
