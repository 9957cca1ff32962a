/*
 * Serves the status saver screen in two roles. As the TabLayoutMediator strategy it builds each
 * tab's custom view from activity.tabItems, and as the activity-result callback it handles either
 * a permission map (id 1) or a folder pick (any other id). A valid pick is saved in prefs under
 * MEDIA_URI, granted persistable access and then used to load and refresh statuses through
 * StatusViewModel. onConfigureTab ignores actionId, so one instance can serve both roles.
 */
package app.statussaver;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.status2.PrefsHelper;
import app.status2.StatusUtils;
import app.status2.StorageConstants;
import app.util.AppHelpers;
import statuses.StatusViewModel;

import kotlin.jvm.internal.Intrinsics;

import com.example.statussavourreels.Activity.StatusSavour.Activity.StatusSaverActivity;
import com.example.statussavourreels.R;

import kotlin.Lazy;
import kotlin.Pair;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.Map;

public final class StatusSaverResultHandler implements TabLayoutMediator.TabConfigurationStrategy, ActivityResultCallback<Object> {
    public final int actionId;
    /**
     * Supplies the inflater, tab items, prefs, content resolver and view model for both roles.
     */
    public final StatusSaverActivity activity;

    public StatusSaverResultHandler(StatusSaverActivity statusSaverActivity, int actionId) {
        this.actionId = actionId;
        this.activity = statusSaverActivity;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        StatusSaverActivity activity = this.activity;
        LayoutInflater inflater = LayoutInflater.from(activity);
        ImageView imageView = null;
        // A fresh view is inflated for each tab, so no two tabs share a view.
        View customView = inflater.inflate(R.layout.deck_inflate_bottom_nav, null);
        TextView textView;
        if (customView != null) {
            textView = (TextView) customView.findViewById(R.id.labelView);
        } else {
            textView = null;
        }
        if (customView != null) {
            imageView = (ImageView) customView.findViewById(R.id.iconView);
        }
        Lazy tabItems = activity.tabItems;
        if (textView != null) {
            // Pair.second is the label and Pair.first the drawable id, matching the list
            // StatusSaverAction id 4 builds.
            textView.setText((CharSequence) ((Pair) ((ArrayList) tabItems.getValue()).get(position)).getSecond());
        }
        if (imageView != null) {
            imageView.setImageResource(((Number) ((Pair) ((ArrayList) tabItems.getValue()).get(position)).getFirst()).intValue());
        }
        // A null inflate result skips the text and icon steps above and then throws here, before
        // the tab is touched.
        Intrinsics.checkNotNull(customView);
        tab.setCustomView(customView);
        TabLayout.TabView tabItemView = tab.view;
        if (tabItemView != null) {
            // The tab view is refreshed only if the tab already has one.
            tabItemView.invalidate();
        }
    }

    @Override
    public void onActivityResult(Object output) {
        StatusSaverActivity activity = this.activity;
        // Only id 1 is treated as a permission result; every other id casts the output to an
        // ActivityResult.
        switch (this.actionId) {
            case 1: {
                Map permissions = (Map) output;
                Intrinsics.checkNotNullParameter(permissions, "permissions");
                // StatusSaverAction id 1 is the follow-up, which sets up file observers only below
                // API 29.
                StatusUtils.handlePermissionResult(activity, permissions, new StatusSaverAction(activity, 1));
                return;
            }
            default: {
                ActivityResult result = (ActivityResult) output;
                Intrinsics.checkNotNullParameter(result, "result");
                // Cancelled picks, and results without an intent or without data, return
                // silently.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = result.getData();
                    if (intent != null) {
                        Uri data = intent.getData();
                        if (data != null) {
                            // Only the exact ANDROID_MEDIA_URI folder is accepted; any other
                            // folder, even a subfolder of it, has a different string form and gets
                            // the invalid-path toast.
                            if (data.equals(StorageConstants.ANDROID_MEDIA_URI)) {
                                String uriString = data.toString();
                                Intrinsics.checkNotNullParameter(activity, "context");
                                if (PrefsHelper.prefs == null) {
                                    PrefsHelper.prefs = activity.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
                                }
                                SharedPreferences sharedPreferences = PrefsHelper.prefs;
                                if (sharedPreferences == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                                    throw null;
                                }
                                // The URI is stored as a string before the grant and load, and
                                // apply writes it in the background; the grant that follows ORs
                                // flags 1 and 2 into 3, asking for both read and write.
                                sharedPreferences.edit().putString("MEDIA_URI", uriString).apply();
                                // Taking read and write permission as persistable keeps access
                                // across restarts.
                                activity.getContentResolver().takePersistableUriPermission(data, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                                StatusViewModel viewModel = activity.viewModel;
                                if (viewModel != null) {
                                    String activityScreen = activity.getString(R.string.status_screen);
                                    Intrinsics.checkNotNullExpressionValue(activityScreen, "getString(...)");
                                    // The picked URI is used directly rather than read back from
                                    // prefs.
                                    viewModel.loadStatuses(activity, data, activityScreen);
                                }
                                // The field is read again before the refresh; both reads skip
                                // their step when the view model is null.
                                StatusViewModel refreshViewModel = activity.viewModel;
                                if (refreshViewModel != null) {
                                    refreshViewModel.refreshStatuses();
                                }
                            } else {
                                String string = activity.getString(R.string.invalid_path);
                                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                AppHelpers.toast(activity, string);
                            }
                        }
                    }
                }
                return;
            }
        }
    }
}
