// Stand-in for the Mintegral (MBridge) SDK object (ad SDK, not rebuilt): keeps the consent values the app hands it.
package com.mbridge.msdk;

import android.content.Context;

public final class MBridgeSDK {
    public int consentStatus = -1;
    public boolean doNotTrack = true;

    public void setConsentStatus(Context context, int status) {
        consentStatus = status;
    }

    public void setDoNotTrackStatus(boolean value) {
        doNotTrack = value;
    }
}
