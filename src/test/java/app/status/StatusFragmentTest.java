/*
 * Checks the main screen's images tab. With the media tree granted, it lists only the image
 * statuses found on disk. Without the grant, it shows the featured online videos fed to it through
 * MultiActionFunction and plays one on tap. Both tests build StatusSaverActivity and find the tab
 * by its pager tag, and device() runs before each test.
 */
package app.status;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;


import com.example.statussavourreels.Activity.StatusSavour.Activity.StatusSaverActivity;

import com.example.statussavourreels.Ads.App;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 9: with the folder granted, the images tab lists the chosen app's image statuses only. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class StatusFragmentTest {

    @org.junit.Before
    public void device() {
        start.Host.setUp();
    }

    /**
     * Writes a three-byte file at a path under the external storage root, creating its folders
     * first; the preview tests compare their copies against these bytes.
     */
    static void put(String path) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        java.nio.file.Files.write(file.toPath(), new byte[] {1, 2, 3});
    }

    @Test
    public void imagesTabListsGrantedImages() throws Exception {
        put("Android/media/com.whatsapp/WhatsApp/Media/.Statuses/one.jpg");
        put("Android/media/com.whatsapp/WhatsApp/Media/.Statuses/two.jpg");
        // The clip sits in the same folder but is a video, so the images tab must leave it out,
        // which gives a count of two.
        put("Android/media/com.whatsapp/WhatsApp/Media/.Statuses/clip.mp4");
        PreviewTestSupport.grantMediaTree();

        StatusSaverActivity activity = Robolectric.buildActivity(StatusSaverActivity.class).setup().get();
        StatusFragment images = null;
        int count = -1;
        // The scan finishes off the main thread, so this polls up to 100 times with 50 ms pauses
        // and stops as soon as the adapter holds two items.
        for (int i = 0; i < 100 && count != 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            images = (StatusFragment) activity.getSupportFragmentManager().findFragmentByTag("f0");
            count = images == null ? -1 : images.getAdapter().getItemCount();
            Thread.sleep(50);
        }
        assertEquals(2, count);
        assertEquals(View.VISIBLE, images.getBinding().recyclerView.getVisibility());
        // Once items exist, the error image is hidden and the list is shown.
        assertEquals(View.GONE, images.getBinding().errorImg.getVisibility());
    }

    /** Job 21: without folder access the featured online videos show (the last two of the remote list); a tap plays one. */
    @Test
    public void featuredVideosShowAndPlayOnTap() {
        StatusSaverActivity activity = Robolectric.buildActivity(StatusSaverActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        StatusFragment images = (StatusFragment) activity.getSupportFragmentManager().findFragmentByTag("f0");
        // The JSON holds three entries and the tab keeps the last two, so entry three ends up at
        // position 0.
        new app.dispatch.MultiActionFunction(images, 10).invoke(
                "[{\"url\":\"https://v.test/1.mp4\",\"name\":\"one\"},{\"url\":\"https://v.test/2.mp4\",\"name\":\"two\"},"
                        + "{\"url\":\"https://v.test/3.mp4\",\"name\":\"three\"}]");
        shadowOf(Looper.getMainLooper()).idle();
        app.reels.ui.FeaturedVideoAdapter adapter = images.getFeaturedAdapter();
        assertEquals(View.VISIBLE, images.getBinding().featuredRecyclerView.getVisibility());
        assertEquals(2, adapter.getItemCount());

        // The holder is created and bound by hand, because the featured list is not laid out in
        // this test.
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(images.getBinding().featuredRecyclerView, 0);
        adapter.onBindViewHolder(holder, 0);
        holder.itemView.performClick();
        Intent played = shadowOf(activity).getNextStartedActivity();
        // Tapping position 0 plays the third remote video and passes its url in the VIDEO_URL
        // extra.
        assertEquals("https://v.test/3.mp4", played.getStringExtra("VIDEO_URL"));
    }
}
