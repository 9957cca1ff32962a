package app.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import com.example.statussavourreels.Activity.StatusSavour.Activity.PreviewActivity;
import com.example.statussavourreels.Activity.StatusSavour.models.ParcelableDocument;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.util.ArrayList;

/** Job 12: share offers a chooser with the saved file, through the app's FileProvider, and the store link. */
@RunWith(RobolectricTestRunner.class)
public class PreviewShareTest {

    @Test
    public void shareStartsChooserWithFileAndAppLink() throws Exception {
        // On a device Download lies inside external storage, the FileProvider's external-path root; Robolectric keeps them apart.
        ShadowEnvironment.setExternalStorageDirectory(PreviewTestSupport.savedFolder().getParentFile().getParentFile().toPath());
        File saved = PreviewTestSupport.writeStatus(PreviewTestSupport.savedFolder(), "b1.jpg");
        ArrayList<ParcelableDocument> documents = new ArrayList<>();
        documents.add(PreviewTestSupport.document(saved, "image"));
        PreviewActivity activity = PreviewTestSupport.open(documents, 0);
        ShadowPackageManager packages = shadowOf(activity.getPackageManager());
        ComponentName receiver = new ComponentName("com.example.receiver", "com.example.receiver.Share");
        packages.addActivityIfNotPresent(receiver);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("image/*");
        packages.addIntentFilterForActivity(receiver, filter);

        PreviewTestSupport.page(activity, 0).getBinding().shareButton.performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.faststatussavingapp.savestatus.storysaver.videodownloader.provider", stream.getAuthority());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("play.google.com/store/apps/details?id=" + activity.getPackageName()));
    }
}
