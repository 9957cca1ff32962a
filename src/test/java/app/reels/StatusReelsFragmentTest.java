/*
 * Runs StatusSaverActivity under Robolectric, writes files into Download/status and checks what
 * the image and video pages of the saved tab list. The saved tab is found by tag f2, and its pages
 * by tags f0 and f1 in its child fragment manager; these are the tags ViewPager2's
 * FragmentStateAdapter gives its fragments. The lists fill through background work and the main
 * looper, so every check polls. Each round advances the looper clock, sleeps briefly on the real
 * clock and reads the adapter again; the test fails only once the loop gives up.
 */
package app.reels;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.statussavourreels.Activity.StatusSavour.Activity.StatusSaverActivity;
import com.example.statussavourreels.Ads.App;
import com.example.statussavourreels.R;

import java.io.File;
import java.time.Duration;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

/** Job 14: the saved tab lists the statuses saved to Download/status, the images on its first page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class StatusReelsFragmentTest {

    /** Download/status, made. */
    private static File savedFolder() {
        // Resolves Download/status and creates it; mkdirs leaves an existing folder as it is.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "status");
        dir.mkdirs();
        // On a device Download lies inside external storage, the FileProvider's external-path root; Robolectric keeps them apart.
        ShadowEnvironment.setExternalStorageDirectory(dir.getParentFile().getParentFile().toPath());
        app.status.PreviewTestSupport.clearFileProviderRoots();
        return dir;
    }

    /** The list of that page ("f0" images, "f1" videos) of the saved tab, once its view is made. */
    private static RecyclerView savedList(StatusSaverActivity activity, String page) {
        // Returns null while the saved tab, the page fragment or its view does not exist yet,
        // which the polling loops treat as not ready.
        Fragment saved = activity.getSupportFragmentManager().findFragmentByTag("f2");
        Fragment fragment = saved == null ? null : saved.getChildFragmentManager().findFragmentByTag(page);
        return fragment == null || fragment.getView() == null ? null : (RecyclerView) fragment.getView().findViewById(R.id.mainVideosRecycler);
    }

    @Test
    public void savedTabListsDownloadStatusImages() throws Exception {
        File dir = savedFolder();
        // Two images and one video, so the image page must end with exactly 2 items.
        for (String name : new String[] {"one.jpg", "two.jpg", "clip.mp4"}) {
            Files.write(new File(dir, name).toPath(), new byte[] {1, 2, 3});
        }

        StatusSaverActivity activity = Robolectric.buildActivity(StatusSaverActivity.class).setup().get();
        // The user opens the saved tab: only the shown page is resumed and observes the saved statuses.
        activity.getBinding().tabLayout.getTabAt(2).select();
        // A count of -1 stands for a list or adapter not made yet. The loop stops early once 2
        // items show, or else after 100 rounds of 100 ms looper time.
        int count = -1;
        for (int i = 0; i < 100 && count != 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            RecyclerView list = savedList(activity, "f0");
            count = list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
            Thread.sleep(50);
        }
        assertEquals(2, count);
    }

    /** The one saved status that page of the saved tab lists, or null. */
    private static String shown(StatusSaverActivity activity, String page) {
        RecyclerView list = savedList(activity, page);
        // Returns null unless the adapter is a MediaAdapter holding exactly one document, so
        // waitShown keeps polling while the list is empty or holds several items.
        if (list == null || !(list.getAdapter() instanceof preview.MediaAdapter) || list.getAdapter().getItemCount() != 1) return null;
        Object doc = ((preview.MediaAdapter) list.getAdapter()).documents.get(0);
        String path = ((com.example.statussavourreels.Activity.StatusSavour.models.ParcelableDocument) doc).getUri().getLastPathSegment();
        // Keeps the text after the last slash, the file name, in case the last path segment still
        // holds a path.
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** Runs the main looper until that page lists the one saved status named. */
    private static void waitShown(StatusSaverActivity activity, String page, String name) throws InterruptedException {
        // Polls for at most 200 rounds of 100 ms looper time and a 20 ms sleep, then makes the
        // final assertion.
        for (int i = 0; i < 200 && !name.equals(shown(activity, page)); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals(name, shown(activity, page));
    }

    /** Job 14: a saved image, then a saved video, replaced by another (the same counts) while shown, is shown in its place. */
    @Test
    public void replacedSavedStatusesAreShown() throws Exception {
        File dir = savedFolder();
        Files.write(new File(dir, "one.jpg").toPath(), new byte[] {1, 2, 3});
        Files.write(new File(dir, "one.mp4").toPath(), new byte[] {1, 2, 3});
        StatusSaverActivity activity = Robolectric.buildActivity(StatusSaverActivity.class).setup().get();
        activity.getBinding().tabLayout.getTabAt(2).select();
        waitShown(activity, "f0", "one.jpg");
        // The item count stays 1 through the swap, so the page has to notice a changed file, not
        // just a changed count.
        new File(dir, "one.jpg").delete();
        Files.write(new File(dir, "two.jpg").toPath(), new byte[] {4, 5, 6});
        waitShown(activity, "f0", "two.jpg");

        ((StatusReelsFragment) activity.getSupportFragmentManager().findFragmentByTag("f2")).getBinding().viewPager.setCurrentItem(1, false);
        waitShown(activity, "f1", "one.mp4");
        new File(dir, "one.mp4").delete();
        Files.write(new File(dir, "two.mp4").toPath(), new byte[] {4, 5, 6});
        waitShown(activity, "f1", "two.mp4");
    }
}
