/*
 * Starts the share shortcut activity and reads what it launched. It expects a chooser wrapping a
 * send intent whose text is the store link built from the app's own package name, and the activity
 * should be finishing by then.
 */
package com.example.statussavourreels.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 24: the share-app launcher shortcut opens a share chooser with the store link and closes itself. */
@RunWith(RobolectricTestRunner.class)
public class TransparentActivityTest {
    @Test
    public void sharesTheAppLinkAndFinishes() {
        TransparentActivity activity = Robolectric.buildActivity(TransparentActivity.class).setup().get();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the wrapped send intent under EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(),
                send.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(activity.isFinishing());
    }
}
