package app.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import kotlin.Unit;

/** Job 7: a value the run supplies reaches the reader through e_2.H; unsupplied keys keep their defaults. */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigValueTest {
    @After
    public void clear() {
        System.clearProperty("remoteconfig.values");
    }

    @Test
    public void suppliedValueReachesReader() throws Exception {
        File values = File.createTempFile("remote", ".json");
        Files.write(values.toPath(), "{\"ONLINE_FEATURED_VIDEO\":\"https://example.test/featured.json\"}".getBytes());
        System.setProperty("remoteconfig.values", values.getPath());
        Context context = RuntimeEnvironment.getApplication();
        AdManager manager = new AdManager(context);
        boolean[] fetched = {false};
        manager.configHolder().initRemoteConfig(() -> {
            fetched[0] = true;
            return Unit.INSTANCE;
        });
        for (int i = 0; i < 500 && !fetched[0]; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        String[] read = new String[2];
        com.bumptech.glide.e_2.H(context, "ONLINE_FEATURED_VIDEO", v -> { read[0] = (String) v; return Unit.INSTANCE; });
        com.bumptech.glide.e_2.H(context, "INTERSTITIAL_COUNTER", v -> { read[1] = (String) v; return Unit.INSTANCE; });
        for (int i = 0; i < 500 && read[1] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("https://example.test/featured.json", read[0]);
        assertEquals("3", read[1]);
    }
}
