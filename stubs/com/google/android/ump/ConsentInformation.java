// Stand-in for Google's User Messaging Platform ConsentInformation: only the members the app touches.
package com.google.android.ump;

public interface ConsentInformation {
    int getConsentStatus();

    boolean canRequestAds();
}
