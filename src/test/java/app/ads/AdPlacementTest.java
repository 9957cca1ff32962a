/*
 * Runs the ad helpers under Robolectric, with remote-config values read from a JSON file named by
 * a system property and a faked Wi-Fi network. Each callback is recorded as a string, and the
 * whole sequence is compared at the end. The other tests check that AdContainerModel hashing
 * ignores identity, that a launched BannerDestroyJob calls its listener, and that
 * ReelsActionCallback and InterstitialReserveShower both call back when nothing is ready.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;

import com.example.statussavourreels.Ads.App;
import com.google.android.gms.ads.AdView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.ads.loader.InterstitialReserveShower;
import app.download.ReelsActionCallback;
import app.status.PreviewTestSupport;
import app.util.AppHelpers;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;

/**
 * Job 6: placements by key as the screens use them. The main ids are bad, so the banner shows its
 * reserve (BANNER_RESERVE) and the interstitial its reserve (INTERSTITIAL_RESERVE, loaded on the
 * first miss); a subscriber gets nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class AdPlacementTest {
    private static final String RESERVE_BANNER = "ca-app-pub-1234567890123456/2222222222";
    private static final String RESERVE_INTERSTITIAL = "ca-app-pub-1234567890123456/1111111111";

    /**
     * The property and the subscribed flag are process-wide, so each test resets them. Otherwise a
     * later test would read this file or start as a subscriber.
     */
    @After
    public void reset() {
        System.clearProperty("remoteconfig.values");
        AdManager.subscribed = false;
    }

    @Test
    public void badMainIdsFallBackToReservesAndSubscriberSeesNone() throws Exception {
        File values = File.createTempFile("remote", ".json");
        Files.write(values.toPath(), ("{\"BANNER_LANGUAGE\":\"bad-unit\",\"BANNER_RESERVE\":\"" + RESERVE_BANNER
                + "\",\"INTERSTITIAL_HOME_STATUS_FRAGMENT\":\"bad-unit\",\"INTERSTITIAL_RESERVE\":\"" + RESERVE_INTERSTITIAL + "\"}").getBytes());
        // Set before fetchAndActivate, so that fetch reads this file.
        System.setProperty("remoteconfig.values", values.getPath());
        FirebaseRemoteConfig.getInstance().fetchAndActivate(); // the values the server would serve
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // The active network gets Wi-Fi transport, so the ad calls below run with a connection
        // reported.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);
        String[] reserve = {null};
        // Polls until the reserve banner id is readable, which shows activation finished before
        // any ad call.
        PreviewTestSupport.waitFor(() -> {
            AppHelpers.readRemoteConfig(activity, "BANNER_RESERVE", v -> { reserve[0] = (String) v; return Unit.INSTANCE; });
            return RESERVE_BANNER.equals(reserve[0]);
        });
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        List<String> events = new ArrayList<>();

        AppHelpers.showBanner(activity, activity, "BANNER_LANGUAGE", container, 2, true, ok -> { events.add("banner " + ok); return Unit.INSTANCE; });
        // Waiting on the event count keeps each step in order: the next call starts only after the
        // previous callback ran.
        PreviewTestSupport.waitFor(() -> events.size() == 1);
        // The banner's AdView is the container's first child, and its unit id shows the reserve
        // was chosen over the bad main id.
        assertEquals(RESERVE_BANNER, ((AdView) container.getChildAt(0)).getAdUnitId());
        AppHelpers.showInterstitial(activity, "INTERSTITIAL_HOME_STATUS_FRAGMENT", ok -> { events.add("interstitial " + ok); return Unit.INSTANCE; }, true);
        PreviewTestSupport.waitFor(() -> events.size() == 2);
        // The second request waits for AdManager to report the reserve ready, which is why it
        // reports true where the first reported false.
        PreviewTestSupport.waitFor(() -> AdManager.isReady(AdManager.of(activity), RESERVE_INTERSTITIAL));
        AppHelpers.showInterstitial(activity, "INTERSTITIAL_HOME_STATUS_FRAGMENT", ok -> { events.add("interstitial " + ok); return Unit.INSTANCE; }, true);
        PreviewTestSupport.waitFor(() -> events.size() == 3);

        // A static flag read at call time: the same key and container now report false.
        AdManager.subscribed = true;
        AppHelpers.showBanner(activity, activity, "BANNER_LANGUAGE", container, 2, true, ok -> { events.add("subscriber banner " + ok); return Unit.INSTANCE; });
        PreviewTestSupport.waitFor(() -> events.size() == 4);

        // Any extra or missing callback would change this list, so each fired exactly once.
        assertEquals(List.of("banner true", "interstitial false", "interstitial true", "subscriber banner false"), events);
    }

    /** A model with no container hashes like equals() treats it; a banner job attaches (none is held: false). */
    @Test
    public void nullContainerHashesAndBannerJobReportsToItsListener() throws Exception {
        // Two separate instances are compared, so the hash can't depend on identity or on a
        // non-null container.
        assertEquals(new AdContainerModel("BANNER_HOME", null).hashCode(), new AdContainerModel("BANNER_HOME", null).hashCode());
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        List<Boolean> shown = new ArrayList<>();
        BannerDestroyJob job = new BannerDestroyJob(activity, new BannerAdManager("unit"), new FrameLayout(activity),
                ok -> { shown.add(ok); return Unit.INSTANCE; }, false, activity);
        // From Java, the job's run is passed as the suspend block with its continuation and
        // launched on the activity's lifecycleScope.
        BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> job.run(cont));
        PreviewTestSupport.waitFor(() -> shown.size() == 1);
        assertEquals(List.of(false), shown);
    }

    /** With no ready interstitial, the reserve step and the threshold step still answer their callers. */
    @Test
    public void reserveAndThresholdStepsAlwaysReport() throws Exception {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        List<String> events = new ArrayList<>();
        // The reserve id passed here was never loaded in this test, so nothing is ready to show.
        new ReelsActionCallback(activity, "ca-app-pub-1234567890123456/3333333333",
                (kotlin.jvm.functions.Function1<Boolean, Unit>) ok -> { events.add("reserve " + ok); return Unit.INSTANCE; }, 3)
                .invoke(RESERVE_INTERSTITIAL);
        new InterstitialReserveShower(activity, "INTERSTITIAL_HOME_STATUS_FRAGMENT", ok -> { events.add("threshold " + ok); return Unit.INSTANCE; }, true)
                .invoke("");
        // No wait precedes this check, so both callbacks must already have run during their invoke
        // calls.
        assertEquals(List.of("reserve false", "threshold false"), events);
    }
}
