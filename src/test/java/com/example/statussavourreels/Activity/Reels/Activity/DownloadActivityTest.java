/*
 * Exercises the Downloads screen with real files, a local HTTP server and remote-config values.
 * The screen's first page lists downloaded videos in dl_videos and its second lists running
 * downloads in dl_downloads. The tests cover the sort menu, row menus, pause, resume and cancel of
 * live downloads, featured videos, and HomeFeedAdapter's handling of recycled rows. A test that
 * starts a server keeps it in the field, so stop() can shut it down and clear the remote-config
 * property whatever the outcome. The helper row() waits until a list has laid out a child, since
 * items arrive from background work, and returns the first one.
 */
package com.example.statussavourreels.Activity.Reels.Activity;

import static com.example.statussavourreels.Activity.Reels.Activity.ReelsTestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DownloadActivityBinding;
import app.files.FileShareHelper;
import app.model.DownloadItem;
import app.status.PreviewTestSupport;
import app.video.DownloadRepository;

import com.example.statussavourreels.Ads.App;
import com.example.statussavourreels.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;

@RunWith(RobolectricTestRunner.class)
public class DownloadActivityTest {
    /**
     * Only the download test sets this; it stays null otherwise, hence the check in stop().
     */
    private HttpServer server;

    @After
    public void stop() {
        System.clearProperty(FirebaseRemoteConfig.VALUES_PROPERTY);
        if (server != null) server.stop(0);
    }

    private static View row(DownloadActivity activity, int list) throws InterruptedException {
        RecyclerView recycler = activity.findViewById(list);
        // ReelsTestSupport.waitFor also advances the main looper, so the adapter's posted updates
        // can lay out rows; it fails the test on timeout if the list stays empty.
        waitFor(() -> recycler.getChildCount() > 0);
        return recycler.getChildAt(0);
    }

    /** Job 19: the downloaded list's sort menu re-orders the videos (shown on that page only); a row's menu shares the file; back closes. */
    @Test
    public void sortMenuReordersAndShareOpensChooser() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        PreviewTestSupport.clearFileProviderRoots();
        File folder = new File(FileShareHelper.downloadsRoot(app), "Online");
        folder.mkdirs();
        // The names differ in case on purpose. By code point 'B' comes before 'a', so a Z-A sort
        // puts Beta first only if it compares without case. alpha is the older file (1 000 000 ms
        // against 2 000 000 ms), so oldest-first brings it back to the top.
        Files.write(new File(folder, "alpha.mp4").toPath(), new byte[]{1});
        new File(folder, "alpha.mp4").setLastModified(1_000_000L);
        Files.write(new File(folder, "Beta.mp4").toPath(), new byte[]{2});
        new File(folder, "Beta.mp4").setLastModified(2_000_000L);
        DownloadActivity activity = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        DownloadActivityBinding binding = activity.bindingLazy.getValue();
        row(activity, R.id.dl_videos);
        // The screen opens on the downloaded-videos page here, and the sort button must show
        // there.
        assertEquals(View.VISIBLE, binding.sortButton.getVisibility());

        binding.sortButton.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Robolectric shows no real popup to tap, so the menu's listener is called directly with
        // the chosen item.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.sort_name_za));
        // Checks the repository's list order rather than the rows on screen.
        assertEquals("Beta", activity.downloadRepository.videos.get(0).getTitle());
        binding.sortButton.performClick();
        menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.sort_date_old));
        assertEquals("alpha", activity.downloadRepository.videos.get(0).getTitle());

        row(activity, R.id.dl_videos).findViewById(R.id.video_file_menu).performClick();
        // The row's options appear in a PopupWindow, which is found through the application's
        // shadow.
        PopupWindow options = shadowOf(app).getLatestPopupWindow();
        options.getContentView().findViewById(R.id.mbtnShare).performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent in EXTRA_INTENT; the shared file must travel as a
        // content: URI, not as a file path.
        Uri shared = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", shared.getScheme());

        // Page 1 holds the running downloads. Moving there must hide the sort button.
        binding.viewPager.setCurrentItem(1, false);
        waitFor(() -> binding.sortButton.getVisibility() == View.GONE);
        binding.backButton.performClick();
        waitFor(activity::isFinishing);
    }

    /**
     * Job 19: a running download shows its progress in Downloads opened a second time; its row pauses and
     * resumes it (the rest comes by Range, the file whole), another row's cancel drops that download.
     */
    @Test
    public void runningDownloadShowsAfterReopeningPausesResumesAndCancels() throws Exception {
        // These are 60 000 bytes. With a gate, the server sends the first 10 000 and then 10 bytes
        // every 200 ms until gate.countDown(). Both downloads therefore stay partial and running
        // while the screens are checked.
        byte[] video = ReelsTestSupport.video(60_000);
        CountDownLatch gate = new CountDownLatch(1);
        server = ReelsTestSupport.videoServer(video, gate);
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        // Makes app.getAppData() build a repository for this test's App instead of reusing one
        // bound to an earlier test's application.
        ReelsTestSupport.appDataOfThisApp();
        App app = (App) RuntimeEnvironment.getApplication();
        DownloadRepository repository = app.getAppData();
        repository.startDownload(base + "/clip.mp4", "clip");
        repository.startDownload(base + "/other.mp4", "other");
        DownloadItem clip = repository.downloads.get(0);
        DownloadItem other = repository.downloads.get(1);
        // Both downloads must have received bytes before the screen opens, so each row has a
        // progress value to show.
        waitFor(() -> clip.progress.getValue() > 0 && other.progress.getValue() > 0);

        ActivityController<DownloadActivity> first = Robolectric.buildActivity(DownloadActivity.class).setup();
        row(first.get(), R.id.dl_downloads);
        // The first screen is destroyed, so the second is a new instance that gets its rows from
        // the repository alone.
        first.pause().stop().destroy();
        DownloadActivity second = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        // With downloads running, the reopened screen must switch to the downloads page by itself.
        waitFor(() -> second.bindingLazy.getValue().viewPager.getCurrentItem() == 1);
        View clipRow = row(second, R.id.dl_downloads);
        assertEquals(clip.progress.getValue().intValue(), ((CircularProgressIndicator) clipRow.findViewById(R.id.dl_item_progress)).getProgress());

        // Pausing clip and cancelling other both happen while the gate is shut. The cancel must
        // remove other from repository.downloads at once, leaving one item.
        clipRow.findViewById(R.id.dl_item_pause).performClick();
        RecyclerView rows = second.findViewById(R.id.dl_downloads);
        rows.getChildAt(1).findViewById(R.id.dl_item_cancel).performClick();
        assertEquals(1, repository.downloads.size());
        gate.countDown();
        // Status "1" is the state whose row must read Paused, with its button offering Resume.
        waitFor(() -> "1".equals(clip.status.getValue()));
        View pausedRow = row(second, R.id.dl_downloads);
        assertEquals("Paused", ((TextView) pausedRow.findViewById(R.id.dl_item_status)).getText().toString());
        assertEquals("Resume", ((TextView) pausedRow.findViewById(R.id.dl_item_pause)).getText().toString());

        // Resuming must fetch the rest with a Range header, which the server answers with 206 from
        // that offset. When the item leaves the list, the file must equal all 60 000 source bytes,
        // so the two parts must have joined with no gap or overlap. The cancelled download must
        // leave no file behind.
        pausedRow.findViewById(R.id.dl_item_pause).performClick();
        waitFor(repository.downloads::isEmpty);
        File folder = new File(FileShareHelper.downloadsRoot(app), "Online");
        assertArrayEquals(video, Files.readAllBytes(new File(folder, "clip.mp4").toPath()));
        assertFalse(new File(folder, "other.mp4").exists());
    }

    /** Job 21: the featured online videos (ONLINE_FEATURED_VIDEO) show in Downloads when it opens, on both pages; a tap plays one. */
    @Test
    public void featuredVideosShowAtOnceAndPlayOnTap() throws Exception {
        // Two featured entries are given, so the videos page must show exactly two rows.
        ReelsTestSupport.remoteConfig("ONLINE_FEATURED_VIDEO",
                "[{\"url\":\"https://v.test/1.mp4\",\"name\":\"one\"},{\"url\":\"https://v.test/2.mp4\",\"name\":\"two\"}]");
        DownloadActivity activity = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.dl_videos);
        waitFor(() -> list.getChildCount() == 2);
        list.getChildAt(0).performClick();
        Intent played = shadowOf(activity).getNextStartedActivity();
        assertEquals(OfflinePlayerActivity.class.getName(), played.getComponent().getClassName());
        // Either entry may come first, so only the shared prefix of the URL is checked.
        assertTrue(played.getStringExtra("VIDEO_URL").startsWith("https://v.test/"));

        activity.bindingLazy.getValue().viewPager.setCurrentItem(1, false);
        waitFor(() -> activity.findViewById(R.id.dl_downloads) != null);
        View running = row(activity, R.id.dl_downloads);
        // On the running-downloads page the first row must be the featured entry "two", and
        // tapping it must play that URL.
        assertEquals("two", ((TextView) running.findViewById(R.id.attachedTitle)).getText().toString());
        running.performClick();
        assertEquals("https://v.test/2.mp4", shadowOf(activity).getNextStartedActivity().getStringExtra("VIDEO_URL"));
    }

    /** Job 19: a running download's row, recycled for another download, shows only the one it holds now. */
    @Test
    public void recycledRowShowsItsOwnDownload() {
        App app = (App) RuntimeEnvironment.getApplication();
        // The adapter is driven by hand, without an activity, so the test controls which holder is
        // bound to which item.
        DownloadItem a = new DownloadItem("http://127.0.0.1/a.mp4", "Online", "a.mp4", "a", "");
        DownloadItem b = new DownloadItem("http://127.0.0.1/b.mp4", "Online", "b.mp4", "b", "");
        a.downloadId = "1";
        b.downloadId = "2";
        app.reels.ui.HomeFeedAdapter adapter = new app.reels.ui.HomeFeedAdapter(
                new java.util.ArrayList<>(java.util.List.of(a, b)), false, (x, y, z) -> kotlin.Unit.INSTANCE);
        adapter.application = app;
        // Rows are inflated under the app's theme, as they would be inside an activity.
        android.content.Context screen = new android.view.ContextThemeWrapper(app, R.style.Theme_StatusSaver);
        RecyclerView parent = new RecyclerView(screen);
        parent.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(screen));
        RecyclerView.ViewHolder first = adapter.onCreateViewHolder(parent, 0);
        RecyclerView.ViewHolder second = adapter.onCreateViewHolder(parent, 0);
        // first is bound to a and then rebound to b, while second is bound to a. With a at 40 and
        // b at 10, first must show 10 and second must show 40. If first were still following a, it
        // would show 40.
        adapter.onBindViewHolder(first, 0);
        adapter.onBindViewHolder(first, 1);
        adapter.onBindViewHolder(second, 0);
        a.status.setValue("0"); // sizes known: the rows show percentages
        b.status.setValue("0");
        a.progress.setValue(40);
        b.progress.setValue(10);
        assertEquals(10, ((CircularProgressIndicator) first.itemView.findViewById(R.id.dl_item_progress)).getProgress());
        assertEquals(40, ((CircularProgressIndicator) second.itemView.findViewById(R.id.dl_item_progress)).getProgress());
    }
}
