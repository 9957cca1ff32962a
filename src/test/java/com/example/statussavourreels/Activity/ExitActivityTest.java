/*
 * Checks ExitActivity's two buttons on separate instances: cancel finishes the screen, while
 * downloads starts DownloadActivity and also finishes the screen. Opening the screen sets
 * App.exitScreenOpened.
 */
package com.example.statussavourreels.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.example.statussavourreels.Activity.Reels.Activity.DownloadActivity;
import com.example.statussavourreels.Ads.App;
import databinding.ActivityExitBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 23: the exit screen's cancel button closes it, its downloads button opens Downloads in its place. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ExitActivityTest {

    @Test
    public void cancelClosesAndDownloadsOpensDownloads() {
        ExitActivity cancelled = Robolectric.buildActivity(ExitActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(App.exitScreenOpened);
        ((ActivityExitBinding) cancelled.binding.getValue()).cancelButton.performClick();
        assertTrue(cancelled.isFinishing());

        // A new instance is needed because the first one is already finishing.
        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((ActivityExitBinding) exit.binding.getValue()).exitDownloadsButton.performClick();
        assertEquals(DownloadActivity.class.getName(), shadowOf(exit).getNextStartedActivity().getComponent().getClassName());
        // The exit screen closes after starting Downloads, so Downloads takes its place.
        assertTrue(exit.isFinishing());
    }
}
