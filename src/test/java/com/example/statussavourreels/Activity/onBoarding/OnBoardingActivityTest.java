/*
 * Runs onboarding end to end on the main looper's virtual clock. It waits long enough for the
 * first automatic page turn, then presses skip and waits again for the hand-off. The ONBOARD
 * preference stored as false marks onboarding as done, and the main screen must be started while
 * onboarding finishes.
 */
package com.example.statussavourreels.Activity.onBoarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import com.example.statussavourreels.Activity.StatusSavour.Activity.StatusSaverActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OnBoardingActivityTest {

    @Test
    public void pagesSwipeOnAndSkipEndsOnboardingOnTheMainScreen() {
        // The app keeps its preferences in a static; each Robolectric test has a new application.
        app.status2.PrefsHelper.prefs = RuntimeEnvironment.getApplication().getSharedPreferences("MyPreferences", 0);
        OnBoardingActivity activity = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        // 5.5 seconds passes the 5-second auto-advance once, so page 0 has moved to page 1 and no
        // further.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5500));
        // Offline, so no ad page: the three content pages, the first swiped on after 5 s.
        assertEquals(3, activity.getBinding().viewPager.getAdapter().getItemCount());
        assertEquals(1, activity.getBinding().viewPager.getCurrentItem());

        activity.getBinding().skipButton.performClick();
        // Three seconds of virtual time lets any delayed work after skip run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("MyPreferences", 0);
        // A default of true makes a missing key fail, so the stored value must really be false.
        assertFalse(prefs.getBoolean("ONBOARD", true));
        assertEquals(StatusSaverActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Onboarding closes itself, so back from the main screen doesn't return to it.
        assertTrue(activity.isFinishing());
    }
}
