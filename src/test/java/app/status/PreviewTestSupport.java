/*
 * Shared helpers for the preview tests: they set up a subscribed user with a granted media tree
 * and one status, open the preview the way a list tap does, and poll the main looper until
 * background work shows on screen. The order matters: mainWithStatus writes the status and the
 * grant before building the main screen, openFromList needs that screen, and page and waitFor then
 * work on the preview it returns. Conditions are polled rather than awaited, because saves and
 * checks run on real threads and reach the UI only through the main looper.
 */
package app.status;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import app.status2.PrefsHelper;
import app.status2.StorageConstants;
import com.example.statussavourreels.Activity.StatusSavour.Activity.StatusSaverActivity;
import com.example.statussavourreels.Activity.StatusSavour.Activity.PreviewActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;


/** Opens the status preview from the main screen's list, for a subscribed user, and waits on its background work. */
public final class PreviewTestSupport {
    private PreviewTestSupport() {
    }

    /**
     * Download/status under the public downloads folder, which is where the save tests expect the
     * copies.
     */
    static File savedFolder() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "status");
    }

    /** FileProvider keeps its roots per authority in a static cache that outlives a test's folders. */
    public static void clearFileProviderRoots() {
        try {
            java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A subscribed user who granted the Android/media tree in the folder picker (MEDIA_URI). */
    static void grantMediaTree() {
        Context context = RuntimeEnvironment.getApplication();
        // PrefsHelper.prefs is reset so that a value left by an earlier test is not kept.
        PrefsHelper.prefs = null;
        context.getContentResolver().takePersistableUriPermission(StorageConstants.ANDROID_MEDIA_URI,
                Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // The preferences are cleared before writing, and commit() writes them synchronously, so
        // the activity built next sees only these two values.
        context.getSharedPreferences("MyPreferences", 0).edit().clear().putBoolean("SUBSCRIPTION_DONE", true)
                .putString("MEDIA_URI", StorageConstants.ANDROID_MEDIA_URI.toString()).commit();
    }

    /** The main screen of that user, with one WhatsApp image status (bytes 1, 2, 3) in the granted tree. */
    static StatusSaverActivity mainWithStatus(String name) throws Exception {
        // Host.setUp runs first, then the status file and the grant are written, so the main
        // screen scans a tree that already holds the status.
        start.Host.setUp();
        StatusFragmentTest.put("Android/media/com.whatsapp/WhatsApp/Media/.Statuses/" + name);
        grantMediaTree();
        return Robolectric.buildActivity(StatusSaverActivity.class).setup().get();
    }

    /** Taps row `position` of the main screen's images tab once it is listed, and opens the preview that the tap starts. */
    static PreviewActivity openFromList(StatusSaverActivity main, int position) throws InterruptedException {
        Intent started = null;
        // Up to 200 rounds of about 30 ms each, roughly six seconds, for the list to load and for
        // the tap to start an activity.
        for (int i = 0; i < 200 && started == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // Tag f0 is the first page of the fragment pager, which is the images tab.
            StatusFragment images = (StatusFragment) main.getSupportFragmentManager().findFragmentByTag("f0");
            // The row is null until the adapter has bound that position, so the loop keeps idling
            // until the row can be tapped.
            androidx.recyclerview.widget.RecyclerView.ViewHolder row = images == null ? null
                    : images.getBinding().recyclerView.findViewHolderForAdapterPosition(position);
            if (row != null) {
                row.itemView.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                // Drains every intent the tap started and keeps only the one aimed at
                // PreviewActivity; any other screen that was started is skipped.
                for (Intent next = shadowOf(main).getNextStartedActivity(); next != null && started == null; next = shadowOf(main).getNextStartedActivity()) {
                    started = next.getComponent() != null && PreviewActivity.class.getName().equals(next.getComponent().getClassName()) ? next : null;
                }
            }
            Thread.sleep(10);
        }
        // Building the preview from the captured intent hands it the same extras the app passed.
        PreviewActivity activity = Robolectric.buildActivity(PreviewActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Page `position` once its action button reads `label` (set after a background check). */
    static PreviewFragment page(PreviewActivity activity, int position, int label) throws InterruptedException {
        PreviewFragment page = (PreviewFragment) activity.getSupportFragmentManager().findFragmentByTag("f" + position);
        waitFor(() -> activity.getString(label).equals(page.getBinding().actionButton.getText().toString()));
        return page;
    }

    /** Runs the main looper until the condition holds (background saves run on real threads). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 rounds of 10 ms, about five seconds; each round first runs whatever background
        // threads posted to the main looper.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One last idle and check, so a result posted during the final sleep still counts.
        shadowOf(Looper.getMainLooper()).idle();
        if (!condition.getAsBoolean()) {
            throw new AssertionError("condition not reached");
        }
    }
}
