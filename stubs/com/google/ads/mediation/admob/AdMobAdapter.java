// Stand-in for Google Mobile Ads' AdMobAdapter: only used as the key of a request's network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
