/*
 * Adds a weekly subscription to BillingStandIn, points PrefsHelper at the app's MyPreferences and
 * waits for the price to appear under weekly_price. It then reports a purchase of that product and
 * waits for SUBSCRIPTION_DONE, checking that only the bought id counts as purchased.
 */
package app.ads2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import app.status2.PrefsHelper;
import com.android.billingclient.api.BillingStandIn;
import com.example.statussavourreels.Ads.App;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.status.PreviewTestSupport;

/** Job 5: the App's BillingManager connects, reads prices into prefs, and a reported purchase sets the flags. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class BillingManagerTest {

    @After
    public void tearDown() {
        // Without these resets, the products and the prefs reference would carry into the next
        // test.
        BillingStandIn.reset();
        PrefsHelper.prefs = null;
    }

    @Test
    public void pricesThenReportedPurchaseSetSubscriptionAndProductFlag() throws Exception {
        BillingStandIn.addProduct("statussaver_weeklysubscription", "subs", "2.49 €");
        App app = (App) RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences("MyPreferences", 0);
        PrefsHelper.prefs = prefs; // the app keeps its prefs in a static; each test has a new application

        PreviewTestSupport.waitFor(() -> "2.49 €".equals(prefs.getString("weekly_price", null)));
        // A fetched price alone sets neither the subscription flag nor the purchase state.
        assertFalse(prefs.getBoolean("SUBSCRIPTION_DONE", false));
        assertFalse(app.adManager.isPurchased("statussaver_weeklysubscription"));

        BillingStandIn.reportPurchase("statussaver_weeklysubscription", "subs");
        PreviewTestSupport.waitFor(() -> prefs.getBoolean("SUBSCRIPTION_DONE", false));
        assertTrue(app.adManager.isPurchased("statussaver_weeklysubscription"));
        // The monthly id stays unpurchased, so isPurchased matches the exact product id.
        assertFalse(app.adManager.isPurchased("statussaver_monthlysubcription"));
    }
}
