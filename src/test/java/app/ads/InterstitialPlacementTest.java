package app.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * Job 6: on the stand-in SDK an unknown main unit id fails to load, the reserve id loads and
 * shows (shown, then dismissed), and a subscriber is shown nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class InterstitialPlacementTest {
    private static final String RESERVE = "ca-app-pub-1234567890123456/1111111111";

    @After
    public void reset() {
        AdManager.enabled = false;
        AdManager.subscribed = false;
    }

    @Test
    public void failedMainFallsBackToReserveAndSubscriberSeesNone() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);
        AdManager manager = new AdManager(activity);
        AdManager.enabled = true;
        List<Object> events = new ArrayList<>();

        AdManager.loadAd(manager, activity, "unknown-unit", ok -> { events.add("main " + ok); return Unit.INSTANCE; });
        shadowOf(Looper.getMainLooper()).idle();
        AdManager.loadAd(manager, activity, RESERVE, ok -> { events.add("reserve " + ok); return Unit.INSTANCE; });
        shadowOf(Looper.getMainLooper()).idle();
        AdManager.showInterstitial(manager, activity, RESERVE, true, false,
                () -> { events.add("shown"); return Unit.INSTANCE; },
                ok -> { events.add("dismissed " + ok); return Unit.INSTANCE; }, 36);
        shadowOf(Looper.getMainLooper()).idle();

        AdManager.subscribed = true;
        AdManager.loadAd(manager, activity, RESERVE, ok -> { events.add("subscriber " + ok); return Unit.INSTANCE; });
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("main false", "reserve true", "shown", "dismissed true", "subscriber false"), events);
    }
}
