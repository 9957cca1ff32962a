/*
 * Checks two things separately. First, the main screen starts the overlay activity. Second, the
 * overlay's button finishes it. The overlay is built fresh instead of from the recorded intent, so
 * the second half does not depend on the first.
 */
package com.example.statussavourreels.Activity.StatusSavour.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.task.DispatchRunnable;
import bindings.OverlayBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 25: the main screen opens the folder-guide overlay, and its button closes it. */
@RunWith(RobolectricTestRunner.class)
public class OverlayTransparentActivityTest {
    @Test
    public void mainScreenOpensGuideAndItsButtonClosesIt() {
        StatusSaverActivity main = Robolectric.buildActivity(StatusSaverActivity.class).setup().get();
        // Drops the starts recorded during setup, so the next read sees only what the dispatch
        // starts.
        shadowOf(main).clearNextStartedActivities();
        new DispatchRunnable(main, 22).run();
        assertEquals(OverlayTransparentActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        OverlayTransparentActivity overlay = Robolectric.buildActivity(OverlayTransparentActivity.class).setup().get();
        ((OverlayBinding) overlay.binding.getValue()).button.performClick();
        // A finishing activity is the only outcome the button click is checked for.
        assertTrue(overlay.isFinishing());
    }
}
