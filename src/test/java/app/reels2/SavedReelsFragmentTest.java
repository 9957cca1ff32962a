package app.reels2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;


import com.example.statussavourreels.Activity.StatusSavour.Activity.SevenDaysStatusScreen;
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

/** Job 16: the seven-days images page lists the last seven days' statuses under their dates, and a day shows that day only. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class SavedReelsFragmentTest {

    static void put(File dir, String name, long daysAgo) throws Exception {
        File file = new File(dir, name);
        Files.write(file.toPath(), new byte[] {1, 2, 3});
        file.setLastModified(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(daysAgo) - 60_000L);
    }

    @Test
    public void listsLastSevenDaysByDate() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File dir = new File(context.getFilesDir(), "status");
        dir.mkdirs();
        app.status.PreviewTestSupport.clearFileProviderRoots();
        put(dir, "today.jpg", 0);
        put(dir, "earlier.jpg", 3);
        put(dir, "old.jpg", 10);

        SevenDaysStatusScreen screen = Robolectric.buildActivity(SevenDaysStatusScreen.class).setup().get();
        SavedReelsFragment images = null;
        for (int i = 0; i < 100 && (images == null || images.displayList.size() != 4); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            images = (SavedReelsFragment) screen.getSupportFragmentManager().findFragmentByTag("f0");
            Thread.sleep(50);
        }
        // "All": a date row before each day's image; the ten-day-old one is left out.
        assertEquals(4, images.displayList.size());

        String earlier = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
                .format(new Date(new File(dir, "earlier.jpg").lastModified()));
        screen.title = earlier;
        images.updateList(null);
        for (int i = 0; i < 100 && images.displayList.size() != 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals(2, images.displayList.size());
        assertEquals(earlier, images.displayList.get(1).getFileDate());
    }
}
