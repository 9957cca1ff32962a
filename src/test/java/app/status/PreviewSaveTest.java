package app.status;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.example.statussavourreels.Activity.StatusSavour.Activity.PreviewActivity;
import com.example.statussavourreels.Activity.StatusSavour.models.ParcelableDocument;
import com.example.statussavourreels.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

/** Job 11: saving a WhatsApp status copies it into Download/status once and says so; saving it again says it is saved. */
@RunWith(RobolectricTestRunner.class)
public class PreviewSaveTest {

    @Test
    public void savesIntoDownloadStatusOnceThenSaysAlreadySaved() throws Exception {
        File statuses = new File(RuntimeEnvironment.getApplication().getCacheDir(), "Android/media/com.whatsapp/WhatsApp/Media/.Statuses");
        File status = PreviewTestSupport.writeStatus(statuses, "a1.jpg");
        ArrayList<ParcelableDocument> documents = new ArrayList<>();
        documents.add(PreviewTestSupport.document(status, "image"));
        PreviewActivity activity = PreviewTestSupport.open(documents, 0);
        PreviewFragment page = PreviewTestSupport.page(activity, 0);
        File saved = new File(PreviewTestSupport.savedFolder(), "a1.jpg");

        page.getBinding().actionButton.performClick();
        PreviewTestSupport.waitFor(() -> activity.getString(R.string.status_saved).equals(ShadowToast.getTextOfLatestToast()));
        assertArrayEquals(Files.readAllBytes(status.toPath()), Files.readAllBytes(saved.toPath()));

        page.getBinding().actionButton.performClick();
        PreviewTestSupport.waitFor(() -> activity.getString(R.string.folder_not_found).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, PreviewTestSupport.savedFolder().listFiles().length);
    }
}
