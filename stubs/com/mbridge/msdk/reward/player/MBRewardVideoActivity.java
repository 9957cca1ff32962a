// Stand-in for Mintegral's MBRewardVideoActivity (not served): the full-screen ad screen the app-open check skips.
package com.mbridge.msdk.reward.player;

/**
 * An empty Activity here; the SDK's screen plays the reward video.
 */
public class MBRewardVideoActivity extends android.app.Activity {
}
