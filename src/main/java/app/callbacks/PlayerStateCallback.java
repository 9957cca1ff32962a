/*
 * Single-argument callbacks for the offline player, one class serving three roles chosen by
 * classId. The value is cast by id, a Boolean for ids 0 to 2 and a String for any other, so a
 * value of the wrong type throws ClassCastException. Ids 0 and 1 act on the counter that
 * PlayerControlListener's previous and next buttons raise, and id 2 ends by scheduling
 * OfflinePlayerAction id 1.
 */
package app.callbacks;

import android.content.pm.ActivityInfo;
import android.util.Log;
import android.widget.ImageButton;
import app.util.AppHelpers;

import com.example.statussavourreels.Activity.Reels.Activity.OfflinePlayerActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Ids 0 and 1 are passed along with the "INTERSTITIAL_OFFLINE_PLAYER" request and reset the press counter
 * whatever Boolean arrives. Id 2 handles the video orientation result. Any other id handles player
 * event strings.
 */
public final class PlayerStateCallback implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int classId;
    public final OfflinePlayerActivity activity;

    public PlayerStateCallback(OfflinePlayerActivity offlinePlayerActivity, int classId) {
        this.classId = classId;
        this.activity = offlinePlayerActivity;
    }

    @Override
    public final Object invoke(Object value) {
        kotlin.Unit unit = Unit.INSTANCE;
        OfflinePlayerActivity offlinePlayerActivity = this.activity;
        switch (this.classId) {
            case 0:
                ((Boolean) value).booleanValue();
                offlinePlayerActivity.lastSeekPosition = 0;
                return unit;
            case 1:
                ((Boolean) value).booleanValue();
                offlinePlayerActivity.lastSeekPosition = 0;
                return unit;
            case 2: {
                // A null value throws NullPointerException on unboxing, before any orientation
                // work.
                Boolean isLandscape = (Boolean) value;
                if (isLandscape.booleanValue()) {
                    Log.d("PlayerActivity", "Video is in landscape orientation");
                    // Only landscape videos request landscape. Portrait or square videos leave
                    // the requested orientation as it is.
                    offlinePlayerActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    offlinePlayerActivity.getPlayerViewModel();
                } else {
                    Log.d("PlayerActivity", "Video is in portrait orientation or square");
                }
                // Both branches schedule OfflinePlayerAction id 1 to run 500 ms later, whatever
                // the video's shape.
                AppHelpers.runDelayed(500L, new OfflinePlayerAction(offlinePlayerActivity, 1));
                return unit;
            }
            default: {
                String event = (String) value;
                // areEqual accepts a null event, which is ignored like any string other than
                // "EndVideo".
                if (Intrinsics.areEqual(event, "EndVideo")) {
                    ImageButton pauseButton = offlinePlayerActivity.pauseButton;
                    if (pauseButton == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("exo_pause");
                        throw null;
                    }
                    AppHelpers.gone(pauseButton);
                    ImageButton playButton = offlinePlayerActivity.playButton;
                    if (playButton == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("exo_play");
                        throw null;
                    }
                    AppHelpers.visible(playButton);
                    // When a video ends, play replaces pause and errorMessage is set to an empty
                    // string.
                    offlinePlayerActivity.getPlayerViewModel().errorMessage.setValue("");
                }
                return unit;
            }
        }
    }
}
