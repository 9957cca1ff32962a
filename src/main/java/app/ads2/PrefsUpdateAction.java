/*
 * One-argument callback whose kind decides how it treats its argument. Kind 0 takes a Boolean and
 * settles the "SUBSCRIPTION_DONE" preference and AdManager.subscribed. Kinds 1 and 2 take a string
 * and set up app.appOpenAdManager, kinds 3 to 6 take a ProductDetails list and save formatted
 * prices, and any other kind forwards the string to AdManager.requestAd. Each write through
 * PrefsHelper.prefs first opens the "MyPreferences" file in private mode if that static field is
 * still null, so whichever call comes first creates it.
 */
package app.ads2;

import android.content.SharedPreferences;

import app.ads.AdManager;
import app.ads.SwitchLambda;
import app.status2.PrefsHelper;
import com.example.statussavourreels.Ads.App;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.prefs.PreferencesFactory;
import app.util.AppHelpers;
import com.android.billingclient.api.ProductDetails;

import java.util.ArrayList;
import java.util.List;
import kotlin.LazyKt;

public final class PrefsUpdateAction implements Function1<Object, Object> {
    /**
     * Chooses the branch in invoke; it is fixed at construction, so one instance always does the
     * same job.
     */
    public final int kind;
    /**
     * The App whose context and fields, adManager and appOpenAdManager, every branch works with.
     */
    public final App app;

    public PrefsUpdateAction(App app, int kind) {
        this.kind = kind;
        this.app = app;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only kind 6 sets this. It stays null, and is later written as the text "null", when the
        // second pricing phase cannot be found.
        String secondPrice = null;
        // Returned by every branch, including those that store nothing for an empty list.
        Unit unit = Unit.INSTANCE;
        App app = this.app;
        switch (this.kind) {
            case 0:
                // Unboxing throws NullPointerException for a null argument, and the cast throws
                // ClassCastException for a non-Boolean.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                if (booleanValue) {
                    BillingManager billingManager = app.adManager;
                    // Each of these four results is null when app.adManager is null.
                    // areEqual(null, TRUE) is false below, so a missing manager counts as not
                    // purchased.
                    Boolean valueOf = billingManager != null ? Boolean.valueOf(billingManager.isPurchased("statussaver_weeklysubscription")) : null;
                    BillingManager billingManager2 = app.adManager;
                    Boolean valueOf2 = billingManager2 != null ? Boolean.valueOf(billingManager2.isPurchased("statussaver_monthlysubcription")) : null;
                    BillingManager billingManager3 = app.adManager;
                    Boolean valueOf3 = billingManager3 != null ? Boolean.valueOf(billingManager3.isPurchased("statussaver_yearlysubscription")) : null;
                    BillingManager billingManager4 = app.adManager;
                    Boolean valueOf4 = billingManager4 != null ? Boolean.valueOf(billingManager4.isPurchased("statussaver_weeklytrial")) : null;
                    BillingManager billingManager5 = app.adManager;
                    // stored purchase flags, in the order of the product ids
                    List purchases;
                    if (billingManager5 != null) {
                        // The order of these ids matches indices 0 to 3 read from purchases below.
                        ArrayList productIds = kotlin.collections.CollectionsKt.arrayListOf(new String[]{"statussaver_weeklysubscription", "statussaver_monthlysubcription", "statussaver_yearlysubscription", "statussaver_weeklytrial"});
                        ArrayList purchasedFlags = new ArrayList();
                        // The preferences object is built on the first getValue inside the loop
                        // and then reused for the other three ids.
                        kotlin.Lazy lazyPrefs = LazyKt.lazy(new PreferencesFactory(billingManager5.app, 1));
                        for (Object productId : productIds) {
                            // A missing key reads as false, so an id never stored counts as not
                            // purchased.
                            purchasedFlags.add(Boolean.valueOf(((SharedPreferences) lazyPrefs.getValue()).getBoolean((String) productId, false)));
                        }
                        purchases = kotlin.collections.CollectionsKt.toList(purchasedFlags);
                    } else {
                        purchases = null;
                    }
                    // purchases holds four flags whenever it is non-null, so this block runs
                    // exactly when app.adManager is non-null.
                    if (purchases != null && !purchases.isEmpty()) {
                        // Any single stored flag is enough to write true here. The isPurchased
                        // check below always runs next and writes again, so the final value comes
                        // from isPurchased. For example, stored flags false, true, false, false
                        // with every isPurchased false end as false.
                        if (((Boolean) purchases.get(0)).booleanValue() || ((Boolean) purchases.get(1)).booleanValue() || ((Boolean) purchases.get(2)).booleanValue() || ((Boolean) purchases.get(3)).booleanValue()) {
                            if (PrefsHelper.prefs == null) {
                                PrefsHelper.prefs = app.getSharedPreferences("MyPreferences", 0);
                            }
                            SharedPreferences sharedPreferences = PrefsHelper.prefs;
                            if (sharedPreferences == null) {
                                // Only reached if prefs is still null right after the assignment
                                // above; the throw null after it never runs because this call
                                // throws.
                                Intrinsics.throwUninitializedPropertyAccessException("prefs");
                                throw null;
                            }
                            // apply updates the in-memory value at once and writes to disk in the
                            // background, so the later write in this same call wins.
                            sharedPreferences.edit().putBoolean("SUBSCRIPTION_DONE", true).apply();
                            // AdManager.subscribed mirrors the stored flag in memory and is set in
                            // the same step as each write.
                            AdManager.subscribed = true;
                        } else {
                            if (PrefsHelper.prefs == null) {
                                PrefsHelper.prefs = app.getSharedPreferences("MyPreferences", 0);
                            }
                            SharedPreferences sharedPreferences2 = PrefsHelper.prefs;
                            if (sharedPreferences2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("prefs");
                                throw null;
                            }
                            sharedPreferences2.edit().putBoolean("SUBSCRIPTION_DONE", false).apply();
                            AdManager.subscribed = false;
                        }
                    }
                    // Decides the final flag for a true argument. With app.adManager null, all
                    // four values are null and this writes false.
                    if (Intrinsics.areEqual(valueOf, Boolean.TRUE) || Intrinsics.areEqual(valueOf2, Boolean.TRUE) || Intrinsics.areEqual(valueOf3, Boolean.TRUE) || Intrinsics.areEqual(valueOf4, Boolean.TRUE)) {
                        if (PrefsHelper.prefs == null) {
                            PrefsHelper.prefs = app.getSharedPreferences("MyPreferences", 0);
                        }
                        SharedPreferences sharedPreferences3 = PrefsHelper.prefs;
                        if (sharedPreferences3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("prefs");
                            throw null;
                        }
                        sharedPreferences3.edit().putBoolean("SUBSCRIPTION_DONE", true).apply();
                        AdManager.subscribed = true;
                    } else {
                        if (PrefsHelper.prefs == null) {
                            PrefsHelper.prefs = app.getSharedPreferences("MyPreferences", 0);
                        }
                        SharedPreferences sharedPreferences4 = PrefsHelper.prefs;
                        if (sharedPreferences4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("prefs");
                            throw null;
                        }
                        sharedPreferences4.edit().putBoolean("SUBSCRIPTION_DONE", false).apply();
                        AdManager.subscribed = false;
                    }
                } else {
                    // A false argument skips every purchase check and clears the flag.
                    int i = App.startedActivityCount;
                    if (PrefsHelper.prefs == null) {
                        PrefsHelper.prefs = app.getSharedPreferences("MyPreferences", 0);
                    }
                    SharedPreferences sharedPreferences5 = PrefsHelper.prefs;
                    if (sharedPreferences5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefs");
                        throw null;
                    }
                    sharedPreferences5.edit().putBoolean("SUBSCRIPTION_DONE", false).apply();
                    AdManager.subscribed = false;
                }
                return unit;
            case 1:
                // A null argument throws NullPointerException at length(); kinds 1, 2 and the
                // default all expect a String.
                String configUrl = (String) obj;
                // A non-empty string replaces appOpenAdManager with a new AppOpenAdManager and starts
                // loading. An empty one hands an AppInitAction of kind 2 to N together with 2000.
                if (configUrl.length() > 0) {
                    AppOpenAdManager appOpenAdManager = new AppOpenAdManager(app, configUrl);
                    app.appOpenAdManager = appOpenAdManager;
                    appOpenAdManager.loadAd();
                } else {
                    // Only kind 1 schedules this retry, and the delayed action reads the value
                    // again with kind 2.
                    AppHelpers.runDelayed(2000L, new AppInitAction(app, 2));
                }
                return unit;
            // Second and last step of the retry: an empty value leaves the app with no open-ad
            // manager, and no further read is scheduled.
            case 2:
                String configUrl2 = (String) obj;
                if (configUrl2.length() > 0) {
                    // A non-empty value on the retry behaves as in kind 1: a new manager is stored
                    // and starts loading.
                    AppOpenAdManager appOpenAdManager2 = new AppOpenAdManager(app, configUrl2);
                    app.appOpenAdManager = appOpenAdManager2;
                    appOpenAdManager2.loadAd();
                } else {
                    app.appOpenAdManager = null;
                }
                return unit;
            case 3:
                List it = (List) obj;
                // A null list throws here, before the try, so the catch below does not handle it.
                Intrinsics.checkNotNullParameter(it, "it");
                // An empty list stores nothing and leaves any earlier price in place.
                if (!it.isEmpty()) {
                    try {
                        ProductDetails productDetails = (ProductDetails) it.get(0);
                        List offers = productDetails.getSubscriptionOfferDetails();
                        // get(0) on an empty offer list throws IndexOutOfBoundsException; the
                        // catch prints it and nothing is stored.
                        ProductDetails.SubscriptionOfferDetails offer = offers != null ? (ProductDetails.SubscriptionOfferDetails) offers.get(0) : null;
                        ProductDetails.PricingPhases pricingPhases;
                        List phaseList;
                        ProductDetails.PricingPhase phase;
                        // Takes the first pricing phase of the first offer of the first product.
                        // If any step is null, String.valueOf turns the null into the text "null",
                        // and that text is what gets stored.
                        String weeklyPrice = String.valueOf((offer == null || (pricingPhases = offer.getPricingPhases()) == null || (phaseList = pricingPhases.getPricingPhaseList()) == null || (phase = (ProductDetails.PricingPhase) phaseList.get(0)) == null) ? null : phase.getFormattedPrice());
                        if (PrefsHelper.prefs == null) {
                            PrefsHelper.prefs = app.getSharedPreferences("MyPreferences", 0);
                        }
                        SharedPreferences sharedPreferences6 = PrefsHelper.prefs;
                        if (sharedPreferences6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("prefs");
                            throw null;
                        }
                        // Stored as the already formatted price text, not a number, so readers
                        // should not parse it as one.
                        sharedPreferences6.edit().putString("weekly_price", weeklyPrice).apply();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return unit;
            case 4:
                // Same steps as kind 3, stored under "monthly_price".
                List it2 = (List) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                if (!it2.isEmpty()) {
                    try {
                        ProductDetails productDetails = (ProductDetails) it2.get(0);
                        List offers = productDetails.getSubscriptionOfferDetails();
                        ProductDetails.SubscriptionOfferDetails offer = offers != null ? (ProductDetails.SubscriptionOfferDetails) offers.get(0) : null;
                        ProductDetails.PricingPhases pricingPhases;
                        List phaseList;
                        ProductDetails.PricingPhase phase;
                        String monthlyPrice = String.valueOf((offer == null || (pricingPhases = offer.getPricingPhases()) == null || (phaseList = pricingPhases.getPricingPhaseList()) == null || (phase = (ProductDetails.PricingPhase) phaseList.get(0)) == null) ? null : phase.getFormattedPrice());
                        if (PrefsHelper.prefs == null) {
                            PrefsHelper.prefs = app.getSharedPreferences("MyPreferences", 0);
                        }
                        SharedPreferences sharedPreferences7 = PrefsHelper.prefs;
                        if (sharedPreferences7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("prefs");
                            throw null;
                        }
                        sharedPreferences7.edit().putString("monthly_price", monthlyPrice).apply();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return unit;
            case 5:
                // Same steps as kind 3, stored under "yearly_price".
                List it3 = (List) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                if (!it3.isEmpty()) {
                    try {
                        ProductDetails productDetails = (ProductDetails) it3.get(0);
                        List offers = productDetails.getSubscriptionOfferDetails();
                        ProductDetails.SubscriptionOfferDetails offer = offers != null ? (ProductDetails.SubscriptionOfferDetails) offers.get(0) : null;
                        ProductDetails.PricingPhases pricingPhases;
                        List phaseList;
                        ProductDetails.PricingPhase phase;
                        String yearlyPrice = String.valueOf((offer == null || (pricingPhases = offer.getPricingPhases()) == null || (phaseList = pricingPhases.getPricingPhaseList()) == null || (phase = (ProductDetails.PricingPhase) phaseList.get(0)) == null) ? null : phase.getFormattedPrice());
                        if (PrefsHelper.prefs == null) {
                            PrefsHelper.prefs = app.getSharedPreferences("MyPreferences", 0);
                        }
                        SharedPreferences sharedPreferences8 = PrefsHelper.prefs;
                        if (sharedPreferences8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("prefs");
                            throw null;
                        }
                        sharedPreferences8.edit().putString("yearly_price", yearlyPrice).apply();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return unit;
            case 6:
                // Stores the same first-phase price as kinds 3 to 5 under "offer_price" through
                // PrefsHelper.putStringPref, then the second phase of the same offer under
                // "offer_price2".
                List it4 = (List) obj;
                Intrinsics.checkNotNullParameter(it4, "it");
                if (!it4.isEmpty()) {
                    try {
                        ProductDetails productDetails = (ProductDetails) it4.get(0);
                        List offers = productDetails.getSubscriptionOfferDetails();
                        ProductDetails.SubscriptionOfferDetails offer = offers != null ? (ProductDetails.SubscriptionOfferDetails) offers.get(0) : null;
                        ProductDetails.PricingPhases pricingPhases;
                        List phaseList;
                        ProductDetails.PricingPhase phase;
                        String offerPrice = String.valueOf((offer == null || (pricingPhases = offer.getPricingPhases()) == null || (phaseList = pricingPhases.getPricingPhaseList()) == null || (phase = (ProductDetails.PricingPhase) phaseList.get(0)) == null) ? null : phase.getFormattedPrice());
                        PrefsHelper.putStringPref(app, "offer_price", offerPrice);
                        // the second pricing phase of the first offer
                        List offers2 = ((ProductDetails) it4.get(0)).getSubscriptionOfferDetails();
                        if (offers2 != null) {
                            ProductDetails.SubscriptionOfferDetails offer2 = (ProductDetails.SubscriptionOfferDetails) offers2.get(0);
                            if (offer2 != null) {
                                ProductDetails.PricingPhases pricingPhases2 = offer2.getPricingPhases();
                                if (pricingPhases2 != null) {
                                    List phaseList2 = pricingPhases2.getPricingPhaseList();
                                    if (phaseList2 != null) {
                                        // With a single pricing phase, get(1) throws
                                        // IndexOutOfBoundsException. The catch prints it and
                                        // "offer_price2" is not written, though "offer_price" has
                                        // already been passed to putStringPref.
                                        ProductDetails.PricingPhase phase2 = (ProductDetails.PricingPhase) phaseList2.get(1);
                                        if (phase2 != null) {
                                            secondPrice = phase2.getFormattedPrice();
                                        }
                                    }
                                }
                            }
                        }
                        // Stores the text "null" when any step above found nothing.
                        PrefsHelper.putStringPref(app, "offer_price2", String.valueOf(secondPrice));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return unit;
            // Kinds outside 0 to 6 land here, and the argument must be a String.
            default:
                String configUrl3 = (String) obj;
                AdManager.requestAd(app.getConfig(), app, configUrl3, new SwitchLambda(0));
                return unit;
        }
    }
}
