/*
 * Checks the offline player: its picture-in-picture parameters, the controls on a freshly opened
 * local file, and the requested orientation after recreation. clip() writes a four-byte file into
 * the cache directory and builds the intent that both screen tests open. The intent carries the
 * file's path as VIDEO_URL and "clip" as VIDEO_NAME. The tests read only the player's title,
 * playWhenReady flag, volume and button visibility, never playback progress.
 */
package com.example.statussavourreels.Activity.Reels.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.PictureInPictureParams;
import android.content.Intent;
import android.os.Looper;
import android.util.Rational;
import android.view.View;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class OfflinePlayerActivityTest {
    /** Job 17: picture in picture asks for a square window (32/32). */
    @Test
    public void pipParamsAreSquare() {
        PictureInPictureParams params = OfflinePlayerActivity.buildPipParams();
        // Only the expanded aspect ratio is read, and it must equal 1:1.
        assertEquals(new Rational(1, 1), params.getExpandedAspectRatio());
    }

    /** The player's intent for a downloaded file, clip.mp4. */
    private static Intent clip() throws java.io.IOException {
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
        Files.write(video.toPath(), new byte[]{0, 0, 0, 0x18});
        return new Intent(RuntimeEnvironment.getApplication(), OfflinePlayerActivity.class)
                .putExtra("VIDEO_URL", video.getPath()).putExtra("VIDEO_NAME", "clip");
    }

    /** Job 17: opened on a downloaded file, the player shows its name; pause, play, mute and unmute act on the player; one mute button shows at a time. */
    @Test
    public void fileOpensWithItsNameAndControlsAct() throws Exception {
        OfflinePlayerActivity activity = Robolectric.buildActivity(OfflinePlayerActivity.class, clip()).setup().get();
        // Lets the player's posted setup run before the title and controls are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("clip", activity.titleText.getText().toString());

        // Pause and play act only on playWhenReady and on which of the two buttons is visible.
        activity.pauseButton.performClick();
        assertFalse(activity.getPlayerViewModel().player.getPlayWhenReady());
        assertEquals(View.VISIBLE, activity.playButton.getVisibility());
        activity.playButton.performClick();
        assertTrue(activity.getPlayerViewModel().player.getPlayWhenReady());
        // At start muteButton is hidden. A click on unMuteButton sets the volume to 0 and reveals
        // muteButton, whose click sets the volume back to 1.
        assertEquals(View.GONE, activity.muteButton.getVisibility());
        activity.unMuteButton.performClick();
        assertEquals(0f, activity.getPlayerViewModel().player.getVolume(), 0f);
        assertEquals(View.VISIBLE, activity.muteButton.getVisibility());
        activity.muteButton.performClick();
        assertEquals(1f, activity.getPlayerViewModel().player.getVolume(), 0f);
    }

    /** Job 17: after a rotation the recreated screen still follows the video's orientation. */
    @Test
    public void recreatedScreenFollowsOrientation() throws Exception {
        ActivityController<OfflinePlayerActivity> controller = Robolectric.buildActivity(OfflinePlayerActivity.class, clip()).setup();
        // recreate() destroys and rebuilds the activity, as a rotation does. The flag is then set
        // through the new instance's view model.
        controller.recreate();
        OfflinePlayerActivity activity = controller.get();
        activity.getPlayerViewModel().isLandscapeOrientation.setValue(true);
        // 0 is ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, so a true flag must become a landscape
        // request on the rebuilt activity.
        assertEquals(0, activity.getRequestedOrientation());
    }
}
