/*
 * Checks that the switch in the settings list writes STATUS_AUTO_SAVE to the MyPreferences file:
 * one click stores true and a second click stores false. PrefsHelper.prefs is cleared both before
 * and after the test, so the activity gets its preferences from this test's application and not
 * from one left by an earlier test.
 */
package com.example.statussavourreels.Activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.status2.PrefsHelper;
import com.example.statussavourreels.Ads.App;
import com.example.statussavourreels.R;
import databinding.ActivitySettingsBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 22: the auto-save switch in the settings list turns STATUS_AUTO_SAVE on and off. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class SettingsActivityTest {

    @After
    public void tearDown() {
        PrefsHelper.prefs = null;
    }

    @Test
    public void autoSaveSwitchSetsPreference() {
        PrefsHelper.prefs = null; // an earlier test's activity may have left its preferences here
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = ((ActivitySettingsBinding) activity.binding.getValue()).settingsList;
        // A RecyclerView binds no rows until it is measured and laid out. A 1080 x 1920 pass gives
        // it room for its rows, so findViewById can reach the switch.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);

        list.findViewById(R.id.switch_view).performClick();
        // Each read's default is the opposite of the expected value, so a key that was never
        // written fails the assert as well.
        assertTrue(activity.getSharedPreferences("MyPreferences", 0).getBoolean("STATUS_AUTO_SAVE", false));
        list.findViewById(R.id.switch_view).performClick();
        assertFalse(activity.getSharedPreferences("MyPreferences", 0).getBoolean("STATUS_AUTO_SAVE", true));
    }
}
