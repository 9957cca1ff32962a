/*
 * Mutable holder for a UMP ConsentInformation instance, unset until assigned.
 */
package app.ads2;

import com.google.android.ump.ConsentInformation;

public final class ConsentHolder {

    public ConsentInformation consentInfo;
}
