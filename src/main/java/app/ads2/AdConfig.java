/*
 * Static table of default config strings keyed by name, filled once at class load and kept in
 * insertion order; even the counter "3" and the JSON style are stored as text.
 */
package app.ads2;

import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public abstract class AdConfig {
    public static final LinkedHashMap CONFIG;

    static {
        Pair[] pairs = {new Pair("INTERSTITIAL_COUNTER", "3"), new Pair("BANNER_SPLASH", "ca-app-pub-0000000000000000/0000000000"), new Pair("SPLASH_POPUP_AD_STYLE", "{\"isOpenAd\":false,\"interstitialKey\":\"ca-app-pub-0000000000000000/0000000000\",\"openAdKey\":\"ca-app-pub-0000000000000000/0000000000\"}")};
        LinkedHashMap linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(3));
        MapsKt.putAll(linkedHashMap, pairs);
        CONFIG = linkedHashMap;
    }
}
