/*
 * Checks the preview's share and repost buttons. Share starts a chooser around a send intent whose
 * stream uri opens to the status bytes and whose text carries the app's store link. Repost sends
 * the same uri straight to the com.whatsapp package. A fake activity with a matching send filter
 * is registered first so the package manager can resolve that target.
 */
package app.status;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import com.example.statussavourreels.Activity.StatusSavour.Activity.PreviewActivity;
import com.example.statussavourreels.Ads.App;
import com.example.statussavourreels.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.InputStream;

/** Job 12: share offers a chooser with the status file and the store link; with WhatsApp alone installed, repost sends it there. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class PreviewShareTest {

    @Test
    public void sharesThroughChooserAndRepostsToWhatsApp() throws Exception {
        PreviewActivity preview = PreviewTestSupport.openFromList(PreviewTestSupport.mainWithStatus("b1.jpg"), 0);
        PreviewFragment page = PreviewTestSupport.page(preview, 0, R.string.app_name_saveur);
        ComponentName whatsApp = new ComponentName("com.whatsapp", "com.whatsapp.Share");
        shadowOf(preview.getPackageManager()).addActivityIfNotPresent(whatsApp);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("image/*");
        shadowOf(preview.getPackageManager()).addIntentFilterForActivity(whatsApp, filter);

        page.getBinding().shareButton.performClick();
        Intent chooser = shadowOf(preview).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real send intent in EXTRA_INTENT, and the stream uri inside it
        // is the one both buttons must pass on.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // Opening the uri through the content resolver and reading the bytes 1, 2, 3 proves that
        // it resolves to the status file.
        try (InputStream in = preview.getContentResolver().openInputStream(stream)) {
            assertArrayEquals(new byte[] {1, 2, 3}, in.readAllBytes());
        }
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("play.google.com/store/apps/details?id=" + preview.getPackageName()));

        page.getBinding().repostButton.performClick();
        Intent repost = shadowOf(preview).getNextStartedActivity();
        assertEquals("com.whatsapp", repost.getPackage());
        // Repost must reuse the very uri that share offered, not a second copy.
        assertEquals(stream, repost.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
