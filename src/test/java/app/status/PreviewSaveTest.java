/*
 * Saves a status from the preview twice. The first click writes the status bytes into
 * Download/status and shows the saved toast. The second click finds the existing copy and shows
 * the folder_not_found toast without writing a second file.
 */
package app.status;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.example.statussavourreels.Activity.StatusSavour.Activity.PreviewActivity;
import com.example.statussavourreels.Ads.App;
import com.example.statussavourreels.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** Job 11: a status opened from the list and saved lands in Download/status once; saving it again says it is saved. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class PreviewSaveTest {

    @Test
    public void savesIntoDownloadStatusOnceThenSaysAlreadySaved() throws Exception {
        PreviewActivity preview = PreviewTestSupport.openFromList(PreviewTestSupport.mainWithStatus("a1.jpg"), 0);
        PreviewFragment page = PreviewTestSupport.page(preview, 0, R.string.app_name_saveur);

        page.getBinding().actionButton.performClick();
        PreviewTestSupport.waitFor(() -> preview.getString(R.string.status_saved).equals(ShadowToast.getTextOfLatestToast()));
        // The bytes 1, 2, 3 are the ones StatusFragmentTest.put wrote, so the copy matches the
        // status byte for byte.
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(new File(PreviewTestSupport.savedFolder(), "a1.jpg").toPath()));

        page.getBinding().actionButton.performClick();
        PreviewTestSupport.waitFor(() -> preview.getString(R.string.folder_not_found).equals(ShadowToast.getTextOfLatestToast()));
        // A single file in the folder shows that the second click added no duplicate copy.
        assertEquals(1, PreviewTestSupport.savedFolder().listFiles().length);
    }
}
