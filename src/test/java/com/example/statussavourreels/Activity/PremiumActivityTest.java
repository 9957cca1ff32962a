/*
 * Drives the premium screen through one scenario under Robolectric, with App as the application.
 * BillingStandIn is given a monthly subscription product, and the test waits until that price
 * reaches the shared preferences. It then opens the screen as if from the splash and checks the
 * price label, the plan selection colours, a purchase flow that leaves nothing marked paid, and
 * the close button. tearDown resets BillingStandIn and clears PrefsHelper.prefs after every test,
 * failing ones included, so neither the product list nor the static preferences reach the next
 * test.
 */
package com.example.statussavourreels.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import app.status2.PrefsHelper;
import com.android.billingclient.api.BillingStandIn;
import com.example.statussavourreels.Ads.App;
import databinding.PremiumBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.status.PreviewTestSupport;

/** Job 4: prices from prefs, a tap selects, buy starts a purchase flow that stays unpaid, close goes on to the language screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class PremiumActivityTest {

    @After
    public void tearDown() {
        BillingStandIn.reset();
        PrefsHelper.prefs = null;
    }

    @Test
    public void showsPricesSelectsBuysUnpaidAndClosesToLanguage() throws Exception {
        BillingStandIn.addProduct("statussaver_monthlysubcription", "subs", "5.49 €");
        App app = (App) RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences("MyPreferences", 0);
        PrefsHelper.prefs = prefs; // the app keeps its prefs in a static; each test has a new application
        // The price reaches prefs through background work, so the wait polls until monthly_price
        // holds exactly the text the product was added with. Only after that is the screen built.
        PreviewTestSupport.waitFor(() -> "5.49 €".equals(prefs.getString("monthly_price", null)));

        Intent intent = new Intent(app, PremiumActivity.class).putExtra("fromSplash", true);
        PremiumActivity activity = Robolectric.buildActivity(PremiumActivity.class, intent).setup().get();
        // Runs the main-looper tasks posted during setup, so the binding shows the stored price
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        PremiumBinding binding = activity.getBinding();
        assertEquals("5.49 €", binding.monthlyPrice.getText().toString());
        // The preselected plan (yearly) shows selected; a tap moves the selection.
        int selected = activity.getColor(com.example.statussavourreels.R.color.white);
        assertEquals(selected, binding.yearlyPrice.getCurrentTextColor());
        assertNotEquals(selected, binding.monthlyPrice.getCurrentTextColor());

        binding.monthlyPlan.performClick();
        assertEquals("statussaver_monthlysubcription", activity.selectedProductId);
        assertEquals(selected, binding.monthlyPrice.getCurrentTextColor());
        assertNotEquals(selected, binding.yearlyPrice.getCurrentTextColor());

        binding.browseStatus.performClick();
        // The flow starts asynchronously, so this polls for it. The asserts then show that
        // starting a flow sets neither SUBSCRIPTION_DONE nor the ad manager's purchased state.
        PreviewTestSupport.waitFor(() -> BillingStandIn.launchedFlows().contains("statussaver_monthlysubcription"));
        assertFalse(prefs.getBoolean("SUBSCRIPTION_DONE", false));
        assertFalse(app.adManager.isPurchased("statussaver_monthlysubcription"));

        binding.ivClose.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(AppLanguageActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
