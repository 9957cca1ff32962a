package com.example.statussavourreels.Activity.Reels.Activity;

import static org.junit.Assert.assertEquals;

import android.net.Uri;

import com.example.statussavourreels.Activity.Reels.Models.VideoFile;

import app.callbacks.DownloadMenuItemClickListener;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

/** Job 19: the downloads screen opens on the downloaded list and its sort menu re-orders the videos. */
@RunWith(RobolectricTestRunner.class)
public class DownloadActivityTest {
    @Test
    public void sortMenuReordersDownloadedVideos() {
        DownloadActivity activity = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        assertEquals(0, activity.bindingLazy.getValue().viewPager.getCurrentItem());
        ArrayList<VideoFile> videos = activity.appAds.videos;
        videos.clear();
        videos.add(new VideoFile(Uri.parse("file:///a.mp4"), "alpha", null, 0, null, null, 1L));
        videos.add(new VideoFile(Uri.parse("file:///b.mp4"), "Beta", null, 0, null, null, 2L));
        // Name Z-A
        new DownloadMenuItemClickListener(activity).onMenuItemClick(new RoboMenuItem(2131361866));
        assertEquals("Beta", videos.get(0).getTitle());
        // Oldest first
        new DownloadMenuItemClickListener(activity).onMenuItemClick(new RoboMenuItem(2131361854));
        assertEquals("alpha", videos.get(0).getTitle());
    }
}
