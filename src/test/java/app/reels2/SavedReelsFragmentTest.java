/*
 * Runs the main StatusSaverActivity over a statuses folder holding files aged 0, 3 and 10 days,
 * then runs SevenDaysStatusScreen over the copies it kept. It checks the all-days list, the
 * one-day list and the preview launch. The main screen copies every listed status into
 * files/status in app storage. The seven-days fragment builds displayList from that store, with a
 * date row followed by each day's items, and keeps only the last seven days. Each stage polls the
 * main looper and sleeps on the real clock, since the work finishes off the test thread.
 */
package app.reels2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;


import com.example.statussavourreels.Activity.StatusSavour.Activity.PreviewActivity;
import com.example.statussavourreels.Activity.StatusSavour.Activity.SevenDaysStatusScreen;
import com.example.statussavourreels.Activity.StatusSavour.Activity.StatusSaverActivity;
import com.example.statussavourreels.Activity.StatusSavour.Activity.StatusSaverActivityTest;
import com.example.statussavourreels.Ads.App;

import java.io.File;
import java.time.Duration;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Job 16: statuses the main screen lists are kept for the seven-days screen, which lists those of the last seven days
 * under their dates, shows one day when picked and opens the preview as from the seven-days screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class SavedReelsFragmentTest {

    /**
     * Writes a three-byte file and sets its modified time the given number of days back plus one
     * more minute, so a file of 0 days is a minute old rather than now.
     */
    static void put(File dir, String name, long daysAgo) throws Exception {
        File file = new File(dir, name);
        Files.write(file.toPath(), new byte[] {1, 2, 3});
        file.setLastModified(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(daysAgo) - 60_000L);
    }

    @Test
    public void listsStatusesSeenInTheLastSevenDaysByDate() throws Exception {
        start.Host.setUp();
        Context context = RuntimeEnvironment.getApplication();
        File statuses = new File(Environment.getExternalStorageDirectory(), "Android/media/com.whatsapp/WhatsApp/Media/.Statuses");
        statuses.mkdirs();
        put(statuses, "today.jpg", 0);
        put(statuses, "earlier.jpg", 3);
        put(statuses, "old.jpg", 10);
        StatusSaverActivityTest.grant(false);

        // The user opens the main screen: its status list fills the app's store, auto-save off saves nothing.
        Robolectric.buildActivity(StatusSaverActivity.class).setup();
        File store = new File(context.getFilesDir(), "status");
        // All three files, the ten-day-old one included, must reach the store; the loop waits up
        // to 100 rounds for that.
        for (int i = 0; i < 100 && (store.list() == null || store.list().length != 3); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertEquals(3, store.list().length);
        assertFalse(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "status/today.jpg").exists());

        SevenDaysStatusScreen screen = Robolectric.buildActivity(SevenDaysStatusScreen.class).setup().get();
        SavedReelsFragment images = null;
        // Waits for 4 rows: today's file and the three-day-old file each give a date row and an
        // image.
        for (int i = 0; i < 100 && (images == null || images.displayList.size() != 4); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            images = (SavedReelsFragment) screen.getSupportFragmentManager().findFragmentByTag("f0");
            Thread.sleep(50);
        }
        // "All": a date row before each day's image; the ten-day-old one is left out.
        assertEquals(4, images.displayList.size());

        // The title is set to the dd MMMM yyyy form of earlier.jpg's date, and updateList filters
        // again. The test then expects that day's date row and image, 2 rows in all.
        String earlier = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
                .format(new Date(new File(statuses, "earlier.jpg").lastModified()));
        screen.title = earlier;
        images.updateList(null);
        for (int i = 0; i < 100 && images.displayList.size() != 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals(2, images.displayList.size());
        // Row 1 is the image, and its file date must equal that title.
        assertEquals(earlier, images.displayList.get(1).getFileDate());

        // A tap opens the preview on that status, which then hides its save button.
        images.onItemClick(1);
        // The started intent is read from Robolectric's shadow instead of actually launching
        // PreviewActivity.
        Intent preview = shadowOf(screen).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertTrue(preview.getBooleanExtra("fromSevenDays", false));
    }
}
