package com.example.statussavourreels.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.core.content.pm.ShortcutManagerCompat;

import com.example.statussavourreels.Activity.StatusSavour.Activity.StatusSaverActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private Intent runSplash() {
        // The app keeps its preferences in a static; each Robolectric test has a new application.
        app.status2.PrefsHelper.prefs = org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("MyPreferences", 0);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(3, ShortcutManagerCompat.getDynamicShortcuts(splash).size());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstRunOpensPremiumFromTheSplash() {
        Intent next = runSplash();
        assertEquals(PremiumActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("fromSplash", false));
    }

    @Test
    public void afterOnboardingTheSplashOpensTheMainScreen() {
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("MyPreferences", 0).edit().putBoolean("ONBOARD", false).commit();
        assertEquals(StatusSaverActivity.class.getName(), runSplash().getComponent().getClassName());
    }
}
