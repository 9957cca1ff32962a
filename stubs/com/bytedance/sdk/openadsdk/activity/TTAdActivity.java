// Stand-in for Pangle's TTAdActivity (not served): the full-screen ad screen the app-open check skips.
package com.bytedance.sdk.openadsdk.activity;

public class TTAdActivity extends android.app.Activity {
}
