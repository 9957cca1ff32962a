/*
 * Tests where the splash screen leads and when the app-open ad shows. supplyRemoteValues writes an
 * APP_OPEN_AD value to a JSON file named by the remoteconfig.values property before any test's app
 * starts, and clearRemoteValues removes it after the class. runSplash points PrefsHelper.prefs at
 * this test's preferences and gives the splash six seconds of looper time. It then checks that
 * three dynamic shortcuts were published and returns the activity the splash started. The ad test
 * follows the app's NewCase log tag through shown() and waits with its own waitFor while
 * background loads run.
 */
package com.example.statussavourreels.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.core.content.pm.ShortcutManagerCompat;

import com.example.statussavourreels.Activity.StatusSavour.Activity.StatusSaverActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import androidx.startup.InitializationProvider;

import com.example.statussavourreels.Ads.App;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import app.status2.PrefsHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @BeforeClass
    public static void supplyRemoteValues() throws Exception {
        // The run supplies a valid app-open id before the app starts; its fetch starts with the app.
        File values = File.createTempFile("remote", ".json");
        Files.write(values.toPath(), "{\"APP_OPEN_AD\":\"ca-app-pub-1234567890123456/2222222222\"}".getBytes());
        System.setProperty("remoteconfig.values", values.getPath());
    }

    @AfterClass
    public static void clearRemoteValues() {
        System.clearProperty("remoteconfig.values");
    }

    private Intent runSplash() {
        // The app keeps its preferences in a static; each Robolectric test has a new application.
        app.status2.PrefsHelper.prefs = org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("MyPreferences", 0);
        ActivityController<SplashActivity> splashController = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = splashController.get();
        // Six seconds of looper time for the splash to do its work and start its next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(3, ShortcutManagerCompat.getDynamicShortcuts(splash).size());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstRunOpensPremiumFromTheSplash() {
        Intent next = runSplash();
        assertEquals(PremiumActivity.class.getName(), next.getComponent().getClassName());
        // The extra must be set; it is the same fromSplash extra that PremiumActivityTest passes
        // in.
        assertTrue(next.getBooleanExtra("fromSplash", false));
    }

    @Test
    public void appOpenAdShowsOnFirstStartAndWhenTheAppComesBack() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        // Android installs the manifest's providers before the app starts; androidx.startup's starts
        // the process lifecycle. Robolectric doesn't, so the test does it as Android would.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.example.statussavourreels.androidx-startup");
        PrefsHelper.prefs = app.getSharedPreferences("MyPreferences", 0);
        // Clears the log, so shown() sees only messages from this run.
        ShadowLog.clear();
        ActivityController<SplashActivity> splashController = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = splashController.get();
        // The ad's id comes with the fetch; the ad is shown as soon as it loads, or at the next tick.
        waitFor(() -> shown("Ad is showing.") || app.appOpenAdManager != null && app.appOpenAdManager.ad != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(shown("Ad is showing."));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(PremiumActivity.class.getName(), next.getComponent().getClassName());

        // Home and back: the spent ad is reloaded; Home and back again: it is shown over the screen.
        ActivityController<PremiumActivity> screen = Robolectric.buildActivity(PremiumActivity.class, next).setup();
        // The splash is destroyed only after the premium screen is up, as when one activity
        // replaces another.
        splashController.pause().stop().destroy();
        ShadowLog.clear();
        // Each round waits until an ad has loaded or shown before the next stop, so the second
        // return has an ad ready. Both messages are looked for after the loop, because the log was
        // cleared just before it.
        for (int i = 0; i < 2; i++) {
            screen.pause().stop();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            screen.restart().resume();
            waitFor(() -> app.appOpenAdManager.ad != null || shown("Ad is showing."));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertTrue(shown("Showing Open ad..."));
        assertTrue(shown("Ad is showing."));
    }

    /** Background work (the fetch, the ad loads) runs on real threads: up to 30 s, the main looper idling. */
    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Each of up to 3000 passes sleeps 10 ms. idle() runs only tasks already due and does not
        // move the looper clock, unlike ReelsTestSupport.waitFor.
        for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static boolean shown(String message) {
        // Only an exact message under the NewCase tag counts; a message with extra words does not
        // match.
        return ShadowLog.getLogsForTag("NewCase").stream().anyMatch(log -> message.equals(log.msg));
    }

    @Test
    public void afterOnboardingTheSplashOpensTheMainScreen() {
        // ONBOARD is committed as false before the splash runs, which must send it to the main
        // screen instead of the premium offer.
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("MyPreferences", 0).edit().putBoolean("ONBOARD", false).commit();
        assertEquals(StatusSaverActivity.class.getName(), runSplash().getComponent().getClassName());
    }
}
