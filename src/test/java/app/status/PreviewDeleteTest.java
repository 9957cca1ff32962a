package app.status;

import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.os.Build;

import androidx.fragment.app.DialogFragment;

import com.example.statussavourreels.Activity.StatusSavour.Activity.PreviewActivity;
import com.example.statussavourreels.Activity.StatusSavour.models.ParcelableDocument;
import com.example.statussavourreels.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;

/** Job 13: a saved status is deleted only after the confirm dialog, and the preview closes. */
@RunWith(RobolectricTestRunner.class)
public class PreviewDeleteTest {

    @Test
    public void deletesSavedStatusAfterConfirming() throws Exception {
        File saved = PreviewTestSupport.writeStatus(PreviewTestSupport.savedFolder(), "c1.jpg");
        ArrayList<ParcelableDocument> documents = new ArrayList<>();
        documents.add(PreviewTestSupport.document(saved, "image"));
        PreviewActivity activity = PreviewTestSupport.open(documents, 0);
        PreviewFragment page = PreviewTestSupport.page(activity, 0);
        PreviewTestSupport.waitFor(() -> activity.getString(R.string.delete).equals(page.getBinding().actionButton.getText().toString()));

        // Before Android 11 the file itself is deleted (later versions ask MediaStore, which the test host lacks).
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        try {
            page.getBinding().actionButton.performClick();
            PreviewTestSupport.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("DeleteDialog") != null);
            assertTrue(saved.exists());
            DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("DeleteDialog");
            ((androidx.appcompat.app.AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            PreviewTestSupport.waitFor(() -> !saved.exists() && activity.isFinishing());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
