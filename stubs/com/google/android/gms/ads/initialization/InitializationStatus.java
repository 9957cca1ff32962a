// Stand-in for Google Mobile Ads' InitializationStatus: only the members the app calls.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    /**
     * Values are typed Object here; the library's map holds AdapterStatus values.
     */
    Map<String, Object> getAdapterStatusMap();
}
