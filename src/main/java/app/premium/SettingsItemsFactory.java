/*
 * Supplies SettingsActivity with two values chosen by index: 0 inflates activity_settings and
 * builds its ActivitySettingsBinding, checking each required view in turn, and any other index
 * builds the settings rows as (title, subtitle, icon) triples. The titles built here are the same
 * strings SettingsActionCallback compares against when a row is tapped, so both sides read them
 * from the same string resources.
 */
package app.premium;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import app.util.AppHelpers;

import com.example.statussavourreels.Activity.SettingsActivity;
import com.example.statussavourreels.R;

import databinding.ActivitySettingsBinding;
import kotlin.Triple;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

public final class SettingsItemsFactory implements Function0<Object> {
    /**
     * Selects binding or list; any index other than 0 returns the list.
     */
    public final int index;
    public final SettingsActivity activity;

    public SettingsItemsFactory(final SettingsActivity settingsActivity, final int index) {
        this.index = index;
        this.activity = settingsActivity;
    }

    @Override
    public final Object invoke() {
        final SettingsActivity settingsActivity = this.activity;
        switch (index) {
            case 0: {
                // Inflates the settings screen and binds its views, failing on the first missing one.
                final View view = settingsActivity.getLayoutInflater().inflate(R.layout.activity_settings, null, false);
                // missingId is updated before each lookup, so the exception names the first view
                // not found; with back_button present and ad_frame absent, for instance, the
                // message names ad_frame.
                int missingId = R.id.back_button;
                final ImageView backImage = (ImageView) ViewBindings.findChildViewById(view, R.id.back_button);
                if (backImage != null) {
                    missingId = R.id.ad_frame;
                    final FrameLayout adFrame = (FrameLayout) ViewBindings.findChildViewById(view, R.id.ad_frame);
                    if (adFrame != null) {
                        // A layout root of any other type throws ClassCastException here rather
                        // than the missing-view error.
                        final ConstraintLayout rootLayout = (ConstraintLayout) view;
                        missingId = R.id.settings_list;
                        final RecyclerView settingsList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.settings_list);
                        if (settingsList != null) {
                            missingId = R.id.screen_toolbar;
                            // The toolbar and title are only checked for presence and are not
                            // stored in the binding.
                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.screen_toolbar) != null) {
                                missingId = R.id.settings_title;
                                if ((TextView) ViewBindings.findChildViewById(view, R.id.settings_title) != null) {
                                    // The binding takes the root, back button, ad frame and list
                                    // in constructor order.
                                    return new ActivitySettingsBinding(rootLayout, backImage, adFrame, settingsList);
                                }
                            }
                        }
                    }
                }
                // Reached only when some lookup returned null; the id is turned into its resource
                // name for the message.
                final String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default: {
                // Rows as (title, subtitle, icon); rows without subtitle and icon are section headers.
                final ArrayList list = new ArrayList<>();
                // Insertion order is display order: two headers and seven rows, nine entries in
                // all, and inserting a row shifts every position after it.
                list.add(new Triple(settingsActivity.getString(R.string.settings_general), null, null));
                // Strings are resolved now, in the activity's current locale; after a language
                // change the list must be built again to show the new text.
                list.add(new Triple(settingsActivity.getString(R.string.auto_save), settingsActivity.getString(R.string.auto_save_summary),
                        AppHelpers.getDrawable(settingsActivity, R.drawable.settings_ic_auto_save)));
                list.add(new Triple(settingsActivity.getString(R.string.settings_downloads), settingsActivity.getString(R.string.settings_downloads_summary),
                        AppHelpers.getDrawable(settingsActivity, R.drawable.settings_ic_downloads)));
                list.add(new Triple(settingsActivity.getString(R.string.online_reels), settingsActivity.getString(R.string.online_reels_summary),
                        AppHelpers.getDrawable(settingsActivity, R.drawable.settings_ic_reels)));
                list.add(new Triple(settingsActivity.getString(R.string.app_language), settingsActivity.getString(R.string.app_language_summary),
                        AppHelpers.getDrawable(settingsActivity, R.drawable.settings_ic_language)));
                // Second header; the three rows after it act directly, without an interstitial, in
                // SettingsActionCallback.
                list.add(new Triple(settingsActivity.getString(R.string.settings_others), null, null));
                list.add(new Triple(settingsActivity.getString(R.string.share_app), settingsActivity.getString(R.string.share_app_summary),
                        AppHelpers.getDrawable(settingsActivity, R.drawable.settings_ic_share)));
                list.add(new Triple(settingsActivity.getString(R.string.privacy_policy), settingsActivity.getString(R.string.privacy_policy_summary),
                        AppHelpers.getDrawable(settingsActivity, R.drawable.settings_ic_privacy)));
                list.add(new Triple(settingsActivity.getString(R.string.more_apps), settingsActivity.getString(R.string.more_apps_summary),
                        AppHelpers.getDrawable(settingsActivity, R.drawable.settings_ic_more_apps)));
                return list;
            }
        }
    }
}
