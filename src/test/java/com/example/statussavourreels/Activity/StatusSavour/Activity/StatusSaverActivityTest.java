/*
 * Drives the main status screen against files written into Robolectric's external storage. The
 * media tree grant and preferences are set as the folder picker leaves them. Listing, saving and
 * watching run off the main thread, so the helpers poll: they idle the main looper, read the view
 * model's live data and sleep, for up to 100 rounds of 50 ms. The Before hook registers the host
 * providers for every test, so document and media queries resolve before each fresh activity is
 * built.
 */
package com.example.statussavourreels.Activity.StatusSavour.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import app.status2.StorageConstants;
import app.statussaver.ClickHandler;

import com.example.statussavourreels.Activity.StatusSavour.models.ParcelableDocument;

import com.example.statussavourreels.Ads.App;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import statuses.StatusViewModel;

/** Job 8: the main screen lists the chosen app's statuses from the granted tree and follows a switch to Business. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class StatusSaverActivityTest {

    @org.junit.Before
    public void device() {
        start.Host.setUp();
    }

    /**
     * Writes a three-byte file at a path relative to external storage, creating missing folders.
     * The length 3 is what the auto-save test looks for on the copy.
     */
    static void put(String path) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        java.nio.file.Files.write(file.toPath(), new byte[] {1, 2, 3});
    }

    /** Display names of the view model's statuses once count of them are posted (main looper idled meanwhile). */
    static List<String> names(StatusViewModel model, int count) throws InterruptedException {
        List<String> names = new ArrayList<>();
        // Up to 100 rounds of 50 ms, about five seconds. If the count is never reached, the last
        // reading is returned and the caller's equality assertion reports it.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            ArrayList<ParcelableDocument> list = model.statuses.getValue();
            // Rebuilt each round, so the result holds only the latest posted list.
            names.clear();
            if (list != null) {
                for (ParcelableDocument doc : list) {
                    // A document URI's last segment can be a whole document id containing slashes,
                    // so only the part after the last slash is kept as the name.
                    String id = doc.getUri().getLastPathSegment();
                    names.add(id.substring(id.lastIndexOf('/') + 1));
                }
            }
            if (names.size() == count) {
                break;
            }
            Thread.sleep(50);
        }
        // Sorted so that assertions don't depend on listing order.
        Collections.sort(names);
        return names;
    }

    /** Grants the media tree as the folder picker would, with the auto-save switch on or off. */
    public static void grant(boolean autoSave) {
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        // Records a persisted read and write grant on the media tree URI, the form a completed
        // folder pick leaves.
        context.getContentResolver().takePersistableUriPermission(StorageConstants.ANDROID_MEDIA_URI,
                Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // Points the helper's static preferences at this test's application, then stores the tree
        // URI and the auto-save switch there.
        app.status2.PrefsHelper.prefs = context.getSharedPreferences("MyPreferences", 0);
        app.status2.PrefsHelper.prefs.edit().putString("MEDIA_URI", StorageConstants.ANDROID_MEDIA_URI.toString())
                .putBoolean("STATUS_AUTO_SAVE", autoSave).commit();
    }

    /** Job 15: with the auto-save switch on, a listed status is saved into Download/status once by itself, and the saved list shows it. */
    @Test
    public void autoSaveSavesListedStatuses() throws Exception {
        put("Android/media/com.whatsapp/WhatsApp/Media/.Statuses/wa.jpg");
        grant(true);
        StatusSaverActivity activity = Robolectric.buildActivity(StatusSaverActivity.class).setup().get();
        // The status must be listed before it can be auto-saved, so the wait for one listed status
        // comes first.
        names(activity.viewModel, 1);
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "status/wa.jpg");
        // Polls for up to about five seconds for the copy to appear under Download/status.
        for (int i = 0; i < 100 && !saved.exists(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // Three bytes shows the copy carries the whole content written by put.
        assertEquals(3L, saved.length());
        // Download/status didn't exist when the screen opened; it is watched all the same.
        for (int i = 0; i < 100 && (activity.viewModel.documentsLiveData.getValue() == null
                || activity.viewModel.documentsLiveData.getValue().isEmpty()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // Exactly one saved document means the status was saved once, not once per listing.
        assertEquals(1, activity.viewModel.documentsLiveData.getValue().size());
        // Saved once, quietly: no "already saved" message for a status listed again.
        org.junit.Assert.assertFalse(org.robolectric.shadows.ShadowToast.showedToast("Status Already Saved"));
    }

    @Test
    public void listsChosenAppAndSwitchesToBusiness() throws Exception {
        put("Android/media/com.whatsapp/WhatsApp/Media/.Statuses/wa.jpg");
        // The .nomedia file sits beside wa.jpg and must not be listed; the first assertion expects
        // wa.jpg alone.
        put("Android/media/com.whatsapp/WhatsApp/Media/.Statuses/.nomedia");
        // Business statuses live under their own package folder, so they must not appear until
        // Business is chosen.
        put("Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses/b1.jpg");
        put("Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses/b2.mp4");
        // Auto-save stays off here, so nothing is copied while the lists are checked.
        grant(false);

        StatusSaverActivity activity = Robolectric.buildActivity(StatusSaverActivity.class).setup().get();
        assertEquals(List.of("wa.jpg"), names(activity.viewModel, 1));

        // The choice dialog's Business option
        new ClickHandler(activity, new TextView(activity), new TextView(activity), 1).onClick(null);
        // Index 1 in the click handler picks Business. The list is then replaced by both Business
        // files, image and video together.
        assertEquals(List.of("b1.jpg", "b2.mp4"), names(activity.viewModel, 2));

        // A status that arrives while the screen is open is listed too (the folder is watched).
        put("Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses/b3.jpg");
        // b3.jpg is written after the screen opened; it shows up only because the Business folder
        // is being watched.
        assertEquals(List.of("b1.jpg", "b2.mp4", "b3.jpg"), names(activity.viewModel, 3));
    }

    /** Job 8: the tabs' titles; header buttons open their screens (settings icon: premium; calendar icon: seven days, after the interstitial). */
    @Test
    public void headerButtonsOpenTheirScreens() throws Exception {
        StatusSaverActivity activity = Robolectric.buildActivity(StatusSaverActivity.class).setup().get();
        // The tabs name their pages: image statuses, video statuses, saved.
        for (int i = 0; i < 3; i++) {
            // Each tab's custom view carries its title in labelView; the order Images, Videos,
            // Saved is checked by index.
            TextView title = activity.getBinding().tabLayout.getTabAt(i).getCustomView().findViewById(com.example.statussavourreels.R.id.labelView);
            assertEquals(List.of("Images", "Videos", "Saved").get(i), title.getText().toString());
        }
        shadowOf(activity).clearNextStartedActivities();
        // ivSettings starts PremiumActivity straight away, so the recorded start can be read
        // without idling.
        activity.getBinding().ivSettings.performClick();
        assertEquals(com.example.statussavourreels.Activity.PremiumActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // ivPremium's screen starts only after the interstitial step, so the loop idles and polls
        // the recorded starts for up to about five seconds.
        activity.getBinding().ivPremium.performClick();
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
            Thread.sleep(50);
        }
        assertEquals(SevenDaysStatusScreen.class.getName(), next.getComponent().getClassName());
    }

    /** Job 8: the storage observer is held once however often the screen comes back; back closes the screen after the exit flow. */
    @Test
    public void backClosesAndObserverIsHeldOnce() {
        // Sets the grant first, so the screen starts with a stored media URI.
        grant(false);
        org.robolectric.android.controller.ActivityController<StatusSaverActivity> controller =
                Robolectric.buildActivity(StatusSaverActivity.class).setup();
        StatusSaverActivity activity = controller.get();
        // Runs two full background-and-return cycles. Registering again on each return without
        // unregistering would make the count below exceed one.
        controller.pause().stop().restart().resume().pause().stop().restart().resume();
        // Counts how many times this same observer is registered for its own URI.
        assertEquals(1, Collections.frequency(shadowOf(activity.getContentResolver())
                .getContentObservers(activity.getMediaObserver().uri), activity.getMediaObserver()));
        // Cleared so that back takes the path that finishes the screen. It is restored at the end
        // because the static outlives this test.
        App.firstRun = false;
        // Down and up are both sent, because back handling acts on the complete key press.
        activity.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        org.junit.Assert.assertTrue(activity.isFinishing());
        App.firstRun = true;
    }
}
