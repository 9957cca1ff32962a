/*
 * Drives the delete path of the status preview end to end. A status is first saved from the
 * preview, and the preview is reopened so that its button offers Delete. The confirm dialog and
 * then the system's delete request are answered in turn. The test itself plays the system's part:
 * it deletes the requested uris, sends the result back, then waits for the file to disappear and
 * for the button to offer saving again. A second test calls the page's validator directly with a
 * document whose uri is a plain file.
 */
package app.status;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import com.example.statussavourreels.Activity.StatusSavour.Activity.PreviewActivity;
import com.example.statussavourreels.Activity.StatusSavour.Activity.StatusSaverActivity;
import com.example.statussavourreels.Activity.StatusSavour.models.ParcelableDocument;
import com.example.statussavourreels.Ads.App;
import com.example.statussavourreels.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

/** Job 13: a status saved in the preview offers Delete when opened again; after both confirms its copy is gone. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class PreviewDeleteTest {

    @Test
    public void deletesStatusSavedInThePreviewAfterConfirming() throws Exception {
        StatusSaverActivity main = PreviewTestSupport.mainWithStatus("d1.jpg");
        // page() waits for the save label first, so the click acts on a page whose background
        // check has finished.
        PreviewTestSupport.page(PreviewTestSupport.openFromList(main, 0), 0, R.string.app_name_saveur).getBinding().actionButton.performClick();
        File saved = new File(PreviewTestSupport.savedFolder(), "d1.jpg");
        PreviewTestSupport.waitFor(saved::exists);

        // Reopening from the same list row builds a fresh preview, whose check now finds the saved
        // copy and labels the button Delete.
        PreviewActivity preview = PreviewTestSupport.openFromList(main, 0);
        PreviewFragment again = PreviewTestSupport.page(preview, 0, R.string.delete);
        again.getBinding().actionButton.performClick();
        // The dialog is found by its tag, so the test waits until the fragment manager holds it
        // before pressing its positive button.
        PreviewTestSupport.waitFor(() -> preview.getSupportFragmentManager().findFragmentByTag("DeleteDialog") != null);
        DialogFragment dialog = (DialogFragment) preview.getSupportFragmentManager().findFragmentByTag("DeleteDialog");
        ((androidx.appcompat.app.AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Android then asks through MediaStore's confirm screen; the user allows, the system deletes and answers OK.
        PreviewTestSupport.waitFor(() -> shadowOf(preview).getLastIntentSenderRequest() != null);
        // The copy must still exist at this point, because the app only asks for the deletion and
        // leaves the removal to the system's answer.
        assertTrue(saved.exists());
        ShadowActivity.IntentSenderRequest request = shadowOf(preview).getLastIntentSenderRequest();
        // The activity that the request launched carries the uris to delete in its ClipData, and
        // deleting each one through the resolver stands in for the system.
        ClipData uris = shadowOf(preview.getApplication()).getNextStartedActivity().getClipData();
        for (int i = 0; i < uris.getItemCount(); i++) {
            preview.getContentResolver().delete(uris.getItemAt(i).getUri(), null, null);
        }
        // Sending RESULT_OK under the request's own code lets the registered result callback run
        // as if the user had allowed the delete.
        preview.getActivityResultRegistry().dispatchResult(request.requestCode, Activity.RESULT_OK, new Intent());
        PreviewTestSupport.waitFor(() -> !saved.exists()
                && preview.getString(R.string.app_name_saveur).equals(again.getBinding().actionButton.getText().toString()));
    }

    /** Job 13: with no status uri there is nothing to delete, and the preview stays as it is. */
    @Test
    public void noUriDeletesNothing() throws Exception {
        // The document's uri is a file uri into the saved folder, not a status in the granted
        // tree.
        java.util.ArrayList<ParcelableDocument> list = new java.util.ArrayList<>(java.util.List.of(new ParcelableDocument("d2.jpg", false, "image", 0, 0,
                android.net.Uri.fromFile(new File(PreviewTestSupport.savedFolder(), "d2.jpg")), "", false, "")));
        // The preview is built straight from an intent carrying the list and the position, without
        // going through the main screen.
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, new android.content.Intent(
                org.robolectric.RuntimeEnvironment.getApplication(), PreviewActivity.class).putExtra("dataList", list).putExtra("itemPosition", 0)).setup().get();
        PreviewFragment page = PreviewTestSupport.page(preview, 0, R.string.app_name_saveur);
        // validate is a suspending function, so runBlocking supplies its continuation from Java
        // and returns only once it completes.
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> new StatusValidator(page, null, null).validate(cont));
        // The preview must stay open: finishing the activity would mean the validator acted on the
        // missing uri.
        org.junit.Assert.assertFalse(preview.isFinishing());
    }
}
