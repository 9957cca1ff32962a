// Stand-in for Meta Audience Network's AdViewParentApi (not served): only onConfigurationChanged.
package com.facebook.ads.internal.api;

import android.content.res.Configuration;

public interface AdViewParentApi {
    void onConfigurationChanged(Configuration configuration);
}
