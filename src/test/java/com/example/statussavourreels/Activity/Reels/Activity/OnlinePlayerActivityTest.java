package com.example.statussavourreels.Activity.Reels.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.net.Uri;

import app.callbacks.ShuffleAndMergeVideos;
import app.model.VideoItem;
import app.reels.ui.ReelsPlayerAdapter;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnlinePlayerActivityTest {
    /** Job 18: merging the remote links appends only links not yet paged, once each, and prepares the first appended page. */
    @Test
    public void mergeAppendsNewLinksOnceAndPreparesFirstAppended() {
        OnlinePlayerActivity activity = Robolectric.buildActivity(OnlinePlayerActivity.class).get();
        ReelsPlayerAdapter adapter = activity.getPlayerAdapter();
        adapter.items.add(new VideoItem(Uri.parse("file:///reels/a.mp4")));
        activity.directLinks.add(new VideoItem(Uri.parse("file:///reels/a.mp4")));
        activity.directLinks.add(new VideoItem(Uri.parse("file:///reels/b.mp4")));
        activity.directLinks.add(new VideoItem(Uri.parse("file:///reels/b.mp4")));

        new ShuffleAndMergeVideos(activity, null).invokeSuspend(Unit.INSTANCE);

        assertEquals(2, adapter.items.size());
        assertEquals("file:///reels/b.mp4", adapter.items.get(1).toString());
        assertNull(adapter.players.get(0));
        assertNotNull(adapter.players.get(1));
        adapter.players.get(1).release();
    }
}
