/*
 * Opens a preview over three statuses at the last one and steps back twice with the previous
 * button. After each step it checks which arrows show. On the middle page, the only video, it
 * checks that the player loops and that the mute control silences it and records the choice in
 * preferences. The main looper is idled after each click because page changes and arrow visibility
 * settle through posted work.
 */
package com.example.statussavourreels.Activity.StatusSavour.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.media3.common.Player;

import app.binding.PreviewBinding;
import app.status.PreviewFragment;
import app.status2.PrefsHelper;
import com.example.statussavourreels.Activity.StatusSavour.models.ParcelableDocument;
import com.example.statussavourreels.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** Job 10: the preview pages through the statuses with previous/next, and a video page loops and mutes. */
@RunWith(RobolectricTestRunner.class)
public class PreviewActivityTest {

    @Test
    public void pagesThroughStatusesAndMutesTheVideo() {
        ArrayList<ParcelableDocument> documents = new ArrayList<>();
        // Index 1 is the only video, so the player checks are made on that page.
        String[] types = {"image", "video", "image"};
        for (int i = 0; i < types.length; i++) {
            // Each document gets its own file URI; the remaining constructor fields are left
            // empty, zero or false.
            documents.add(new ParcelableDocument("s" + i, false, types[i], 0L, 0L, Uri.parse("file:///sdcard/s" + i), "", false, ""));
        }
        // Clearing the cached static makes the helper read the store that is cleared and written
        // next, not one left by an earlier test.
        PrefsHelper.prefs = null;
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPreferences", 0).edit().clear()
                .putBoolean("SUBSCRIPTION_DONE", true).commit();
        // Position 2 opens on the last of the three pages, where only the previous arrow should
        // show.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreviewActivity.class)
                .putParcelableArrayListExtra("dataList", documents).putExtra("itemPosition", 2);
        PreviewActivity activity = Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();
        PreviewBinding binding = activity.getBinding();
        shadowOf(Looper.getMainLooper()).idle();

        // Opened on the last status: previous shows, next doesn't.
        assertEquals(3, binding.viewPager.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, binding.previousButton.getVisibility());
        assertEquals(View.GONE, binding.nextButton.getVisibility());

        binding.previousButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // One previous click moves from page 2 to page 1, the video, and brings the next arrow
        // back.
        assertEquals(1, binding.viewPager.getCurrentItem());
        assertEquals(View.VISIBLE, binding.nextButton.getVisibility());

        // The pager's fragment adapter tags its pages "f" plus the item id, so "f1" is the page at
        // position 1.
        PreviewFragment video = (PreviewFragment) activity.getSupportFragmentManager().findFragmentByTag("f1");
        assertNotNull(video.getPlayer());
        assertEquals(Player.REPEAT_MODE_ONE, video.getPlayer().getRepeatMode());
        video.getBinding().playerView.findViewById(R.id.exo_mute).performClick();
        // The delta of 0 means the volume must be exactly zero after the mute click.
        assertEquals(0f, video.getPlayer().getVolume(), 0f);
        // The mute choice is also kept in preferences under isMute, so it outlives this page.
        assertTrue(PrefsHelper.getBooleanPref(activity, "isMute", false));

        binding.previousButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Back on the first page, the previous arrow is hidden.
        assertEquals(0, binding.viewPager.getCurrentItem());
        assertEquals(View.GONE, binding.previousButton.getVisibility());
    }
}
