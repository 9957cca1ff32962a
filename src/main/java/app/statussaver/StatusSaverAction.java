/*
 * Groups the no-argument actions of the status saver screen behind one Function0, chosen by
 * actionId. Some branches return values the activity consumes: id 0 builds the StatusSaverBinding,
 * id 4 the tab item list, and ids 7 and 8 read launch extras. The rest return Unit after side
 * effects such as opening screens, launching the chosen messenger variant or switching tabs. Ids 3
 * and 5 set activity.ready before leaving the screen, while StatusSaverCallback's default branch
 * clears it again.
 */
package app.statussaver;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.status2.PrefsHelper;
import app.status2.StatusUtils;
import app.util.AppHelpers;

import bindings.StatusSaverBinding;

import kotlin.jvm.internal.Intrinsics;

import com.example.statussavourreels.Activity.PremiumActivity;
import com.example.statussavourreels.Activity.SettingsActivity;
import com.example.statussavourreels.Activity.StatusSavour.Activity.StatusSaverActivity;
import com.example.statussavourreels.R;
import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.functions.Function0;

import kotlin.Pair;
import kotlin.Unit;


import java.util.ArrayList;

public final class StatusSaverAction implements Function0<Object> {
    /**
     * Selects the branch in invoke; ids above 8 all take the default branch.
     */
    public final int actionId;
    public final StatusSaverActivity activity;

    public StatusSaverAction(StatusSaverActivity statusSaverActivity, int actionId) {
        this.actionId = actionId;
        this.activity = statusSaverActivity;
    }

    @Override
    public final Object invoke() {
        // Used only when the string fallback in id 2 yields null.
        boolean defaultSelected = false;
        Unit unit = Unit.INSTANCE;
        StatusSaverActivity activity = this.activity;
        // Each case returns or throws on its own, so there is no fall-through between ids.
        switch (this.actionId) {
            case 0: {
                // Inflated without a parent and not attached; the root is only returned inside the
                // binding.
                View rootView = activity.getLayoutInflater().inflate(R.layout.activity_status_saver, null, false);
                // Holds the id of the first required child that is missing
                int missingId = R.id.iv_whatsapp_switch;
                // missingId is reassigned just before each lookup, so whichever lookup first
                // returns null leaves its own id there.
                AppCompatImageView ivWhatsAppSwitch = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_whatsapp_switch);
                if (ivWhatsAppSwitch != null) {
                    missingId = R.id.ss_title;
                    TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.ss_title);
                    if (title != null) {
                        missingId = R.id.ss_header_row;
                        // Some children, like this header row, are only checked for presence and
                        // not passed to the binding.
                        if ((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ss_header_row) != null) {
                            missingId = R.id.dl_ad_container;
                            FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.dl_ad_container);
                            if (adContainer != null) {
                                missingId = R.id.ss_bottom_frame;
                                FrameLayout bottomFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.ss_bottom_frame);
                                if (bottomFrame != null) {
                                    missingId = R.id.inline_ad;
                                    RelativeLayout inlineAd = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.inline_ad);
                                    if (inlineAd != null) {
                                        // The root must be a ConstraintLayout; any other root type
                                        // makes this cast throw ClassCastException.
                                        ConstraintLayout root = (ConstraintLayout) rootView;
                                        missingId = R.id.iv_settings;
                                        AppCompatImageView ivSettings = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_settings);
                                        if (ivSettings != null) {
                                            missingId = R.id.ss_actions;
                                            LinearLayout actions = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ss_actions);
                                            if (actions != null) {
                                                missingId = R.id.iv_premium;
                                                AppCompatImageView ivPremium = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_premium);
                                                if (ivPremium != null) {
                                                    missingId = R.id.ss_subtitle;
                                                    TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.ss_subtitle);
                                                    if (subtitle != null) {
                                                        missingId = R.id.ss_caption;
                                                        TextView caption = (TextView) ViewBindings.findChildViewById(rootView, R.id.ss_caption);
                                                        if (caption != null) {
                                                            missingId = R.id.ss_label;
                                                            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.ss_label) != null) {
                                                                missingId = R.id.dl_tabs;
                                                                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.dl_tabs);
                                                                if (tabLayout != null) {
                                                                    missingId = R.id.ss_note;
                                                                    if ((TextView) ViewBindings.findChildViewById(rootView, R.id.ss_note) != null) {
                                                                        missingId = R.id.top_bar;
                                                                        if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.top_bar) != null) {
                                                                            missingId = R.id.ss_content;
                                                                            if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.ss_content) != null) {
                                                                                missingId = R.id.view_pager_main;
                                                                                ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.view_pager_main);
                                                                                if (viewPager != null) {
                                                                                    // The constructor receives the root plus twelve of
                                                                                    // the seventeen checked children; the header row,
                                                                                    // label, note, top bar and content views are
                                                                                    // verified but not kept.
                                                                                    return new StatusSaverBinding(root, ivWhatsAppSwitch, title, adContainer,
                                                                                            bottomFrame, inlineAd, ivSettings, actions, ivPremium,
                                                                                            subtitle, caption, tabLayout, viewPager);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when some lookup returned null. getResourceName yields the
                // package:type/entry form, so a missing tab layout gives a message ending in
                // id/dl_tabs after the package prefix.
                String resourceName = rootView.getResources().getResourceName(missingId);
                // The exception ends binding creation; no partial binding is ever returned.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 1: {
                // Runs only below API 29; StatusSaverResultHandler id 1 passes this action as the
                // follow-up to a permission result, so on newer versions that follow-up does
                // nothing.
                if (Build.VERSION.SDK_INT < 29) {
                    activity.setupFileObservers();
                }
                return unit;
            }
            case 2: {
                // Prefs are opened lazily and shared through PrefsHelper, so whichever path runs
                // first creates them.
                if (PrefsHelper.prefs == null) {
                    PrefsHelper.prefs = activity.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
                }
                boolean isBusinessSelected;
                try {
                    SharedPreferences sharedPreferences = PrefsHelper.prefs;
                    if (sharedPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefs");
                        throw null;
                    }
                    // Defaults to false when the key has never been written, so the standard
                    // package is launched on first use.
                    isBusinessSelected = sharedPreferences.getBoolean("IS_WHATSAPP_B_SELECTED", false);
                } catch (ClassCastException unused) {
                    // The flag may be stored as a string instead of a boolean
                    SharedPreferences sharedPreferences = PrefsHelper.prefs;
                    if (sharedPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefs");
                        throw null;
                    }
                    // The fallback default is the string form of false; a null string also leaves
                    // the flag false.
                    String string = sharedPreferences.getString("IS_WHATSAPP_B_SELECTED", String.valueOf(false));
                    isBusinessSelected = string != null ? Boolean.parseBoolean(string) : defaultSelected;
                }
                // True means the business variant was chosen through ClickHandler id 1, which
                // writes true under this key.
                if (isBusinessSelected) {
                    StatusUtils.launchApp(activity, "com.whatsapp.w4b");
                } else {
                    StatusUtils.launchApp(activity, "com.whatsapp");
                }
                return unit;
            }
            case 3: {
                // ready is read by AdSetupCoroutine as part of its ad flag and stays true until
                // StatusSaverCallback's default branch clears it.
                activity.ready = true;
                Intent intent = new Intent(activity, SettingsActivity.class);
                intent.putExtras(new Bundle());
                // The empty Bundle adds no extras, so the settings screen receives a plain intent.
                activity.startActivity(intent);
                return unit;
            }
            case 4: {
                // Each Pair is a drawable id and a label; StatusSaverResultHandler.onConfigureTab
                // reads pairs of this shape from activity.tabItems, first as icon and second as
                // text, so a pair's index is the tab position it is read for: 0 saver, 1 saved, 2
                // seven days.
                ArrayList<Pair> list = new ArrayList<>();
                list.add(new Pair(Integer.valueOf(R.drawable.ic_status_saver), activity.getString(R.string.status_saver_screen)));
                list.add(new Pair(Integer.valueOf(R.drawable.ic_saved_status), activity.getString(R.string.saved)));
                list.add(new Pair(Integer.valueOf(R.drawable.ic_calender_icon), activity.getString(R.string.seven_days_status)));
                return list;
            }
            case 5: {
                // Same ready flag as id 3, set before opening the premium screen.
                activity.ready = true;
                Intent intent = new Intent(activity, PremiumActivity.class);
                intent.putExtras(new Bundle());
                activity.startActivity(intent);
                return unit;
            }
            case 6: {
                // After the interstitial, StatusSaverCallback id 3 opens SevenDaysStatusScreen;
                // the boolean it receives is unboxed but not used.
                AppHelpers.showInterstitial(activity, "INTERSTITIAL_HOME_STATUS_FRAGMENT", new StatusSaverCallback(activity, 3), true);
                return unit;
            }
            case 7: {
                // A missing extra reads as false.
                return Boolean.valueOf(activity.getIntent().getBooleanExtra("fromFCM", false));
            }
            case 8: {
                // Returns null when the intent carries no such extra.
                return activity.getIntent().getStringExtra("FcmPositionFrag");
            }
            default: {
                // Index 2 is the third tab, matching the seven-days entry in the id 4 list; the
                // tabs are refreshed after the page change.
                activity.getBinding().viewPager.setCurrentItem(2);
                activity.refreshTabs();
                return unit;
            }
        }
    }
}
