// Stand-in for Google Mobile Ads' AdActivity (not served): the full-screen ad screen the app-open check skips.
package com.google.android.gms.ads;

public class AdActivity extends android.app.Activity {
}
