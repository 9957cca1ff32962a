/*
 * Waits for the app's start-up fetch, then supplies a file with one key and makes an AdManager
 * whose fetch is still pending. It queues three readers before that fetch completes: two for the
 * supplied key and one for a key the file lacks. The wait ends only when every reader's callback
 * has written its slot.
 */
package app.ads;

import static org.junit.Assert.assertEquals;

import app.status.PreviewTestSupport;
import app.util.AppHelpers;

import com.example.statussavourreels.Ads.App;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import kotlin.Unit;

/**
 * Job 7: the fetch starts with the app; readers that ask before a fetch completes are all answered
 * with its values once it does; unsupplied keys keep their defaults.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigValueTest {
    @After
    public void clear() {
        System.clearProperty("remoteconfig.values");
    }

    @Test
    public void everyReaderWaitingForTheFetchGetsItsValue() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        // No reader has asked: the app's own start fetched (here with no values supplied).
        PreviewTestSupport.waitFor(() -> app.getConfig().configuration.fetched);

        File values = File.createTempFile("remote", ".json");
        Files.write(values.toPath(), "{\"ONLINE_FEATURED_VIDEO\":\"https://example.test/featured.json\"}".getBytes());
        // Set only after the start-up fetch finished, so only the new AdManager's fetch sees this
        // file.
        System.setProperty("remoteconfig.values", values.getPath());
        new AdManager(app); // a config holder whose fetch has not run yet: the readers below wait for it
        String[] read = new String[3];
        AppHelpers.readRemoteConfig(app, "ONLINE_FEATURED_VIDEO", v -> { read[0] = (String) v; return Unit.INSTANCE; });
        AppHelpers.readRemoteConfig(app, "ONLINE_FEATURED_VIDEO", v -> { read[1] = (String) v; return Unit.INSTANCE; });
        AppHelpers.readRemoteConfig(app, "INTERSTITIAL_COUNTER", v -> { read[2] = (String) v; return Unit.INSTANCE; });
        // Slots start null, so a reader that was never answered keeps the wait going.
        PreviewTestSupport.waitFor(() -> read[0] != null && read[1] != null && read[2] != null);
        assertEquals("https://example.test/featured.json", read[0]);
        assertEquals("https://example.test/featured.json", read[1]);
        // The file has no INTERSTITIAL_COUNTER, so this "3" is the in-app default.
        assertEquals("3", read[2]);
    }
}
