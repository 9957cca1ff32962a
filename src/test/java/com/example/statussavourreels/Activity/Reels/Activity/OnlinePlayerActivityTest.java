/*
 * Tests the online reels pager fed by the remote Direct_Download_Links list: which links it shows,
 * what a pull-to-refresh does to their order and players, and that old players get released.
 * videos() reduces the adapter's items to its non-ad links, sorted, so shuffling and ad pages
 * between videos don't affect comparisons. Refresh is triggered by calling onRefresh on a
 * TaskRunner built from the activity and 22, not by a swipe. The tests then wait for the spinner
 * to stop, because the reload runs in the background. clear() removes the remote-config property
 * after each test.
 */
package com.example.statussavourreels.Activity.Reels.Activity;

import static com.example.statussavourreels.Activity.Reels.Activity.ReelsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import app.callback.TaskRunner;
import app.model.VideoItem;
import app.reels.ui.ReelsPlayerAdapter;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnlinePlayerActivityTest {
    @After
    public void clear() {
        System.clearProperty(FirebaseRemoteConfig.VALUES_PROPERTY);
    }

    private static List<String> videos(ReelsPlayerAdapter adapter) {
        List<String> links = new ArrayList<>();
        for (VideoItem item : adapter.items) {
            // Compared against URL strings below, so each video item's toString() must be its
            // link.
            if (!item.isAd()) links.add(item.toString());
        }
        // Sorting makes a reshuffled pager compare equal as long as the same links are present.
        Collections.sort(links);
        return links;
    }

    /**
     * Job 18: the pager holds the remote Direct_Download_Links, each once; pull to refresh reshuffles them
     * (ad pages out first), prepares the first page and stops the spinner.
     */
    @Test
    public void remoteLinksArePagedAndRefreshReshuffles() throws Exception {
        // b appears twice in the four entries but once in the expected list, so the pager must
        // drop the duplicate and show three videos.
        ReelsTestSupport.remoteConfig("Direct_Download_Links",
                "[\"https://v.test/a.mp4\",\"https://v.test/b.mp4\",\"https://v.test/b.mp4\",\"https://v.test/c.mp4\"]");
        OnlinePlayerActivity activity = Robolectric.buildActivity(OnlinePlayerActivity.class).setup().get();
        ReelsPlayerAdapter adapter = activity.getPlayerAdapter();
        List<String> expected = Arrays.asList("https://v.test/a.mp4", "https://v.test/b.mp4", "https://v.test/c.mp4");
        waitFor(() -> videos(adapter).equals(expected));

        // The spinner is switched on by hand, so its switching off shows that the refresh
        // finished.
        activity.getBinding().swipeRefresh.setRefreshing(true);
        new TaskRunner(activity, 22).onRefresh();
        waitFor(() -> !activity.getBinding().swipeRefresh.isRefreshing());
        assertEquals(expected, videos(adapter));
        // After the reshuffle, page 0 must be a video rather than an ad, and its player must
        // already exist.
        assertNotNull(adapter.players.get(0));
        assertFalse(adapter.items.get(0).isAd());
    }

    /** Job 18: a refresh releases every player the pager holds, one of a page further on included. */
    @Test
    public void refreshReleasesOldPlayers() throws Exception {
        ReelsTestSupport.remoteConfig("Direct_Download_Links",
                "[\"https://v.test/a.mp4\",\"https://v.test/b.mp4\",\"https://v.test/c.mp4\",\"https://v.test/d.mp4\"]");
        OnlinePlayerActivity activity = Robolectric.buildActivity(OnlinePlayerActivity.class).setup().get();
        ReelsPlayerAdapter adapter = activity.getPlayerAdapter();
        waitFor(() -> videos(adapter).size() == 4);
        // Steps back past trailing ad pages to the last video and builds its player too. The pager
        // then holds a player beyond the first page, which the refresh must also release.
        int last = adapter.items.size() - 1;
        while (adapter.items.get(last).isAd()) last--;
        adapter.initPlayer(last);
        List<ExoPlayer> released = new ArrayList<>();
        for (int i = 0; i < adapter.players.size(); i++) {
            ExoPlayer player = adapter.players.valueAt(i);
            // Each player records itself when released. before counts the players held before the
            // refresh, and the final wait fails unless every one of them was released.
            player.addAnalyticsListener(new AnalyticsListener() {
                @Override
                public void onPlayerReleased(EventTime eventTime) {
                    released.add(player);
                }
            });
        }
        int before = adapter.players.size();

        new TaskRunner(activity, 22).onRefresh();
        waitFor(() -> !activity.getBinding().swipeRefresh.isRefreshing());
        waitFor(() -> released.size() == before);
    }
}
