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

import databinding.ActivitySettingsBinding;
import kotlin.Triple;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

/**
 * Index 0 builds the settings view binding, and any other index builds the row list.
 */
public final class SettingsItemsFactory implements Function0<Object> {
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
                final View view = settingsActivity.getLayoutInflater().inflate(2131558438, null, false);
                // missingId is updated before each lookup, so the exception names the first absent
                // view. The last two views are required even though the binding does not keep
                // them.
                int missingId = 2131361928;
                final ImageView backImage = (ImageView) ViewBindings.findChildViewById(view, 2131361928);
                if (backImage != null) {
                    missingId = 2131362191;
                    final FrameLayout adFrame = (FrameLayout) ViewBindings.findChildViewById(view, 2131362191);
                    if (adFrame != null) {
                        // The inflated root must be a ConstraintLayout, or this cast throws
                        // ClassCastException before the remaining lookups run.
                        final ConstraintLayout rootLayout = (ConstraintLayout) view;
                        missingId = 2131362687;
                        final RecyclerView settingsList = (RecyclerView) ViewBindings.findChildViewById(view, 2131362687);
                        if (settingsList != null) {
                            missingId = 2131362857;
                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362857) != null) {
                                missingId = 2131362888;
                                if ((TextView) ViewBindings.findChildViewById(view, 2131362888) != null) {
                                    return new ActivitySettingsBinding(rootLayout, backImage, adFrame, settingsList);
                                }
                            }
                        }
                    }
                }
                final String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default: {
                // Rows as (title, subtitle, icon); rows without subtitle and icon are section headers.
                final ArrayList list = new ArrayList<>();
                // A header row, with a title only and a null subtitle and icon.
                list.add(new Triple(settingsActivity.getString(2131951844), null, null));
                list.add(new Triple(settingsActivity.getString(2131951672), settingsActivity.getString(2131952155),
                        AppHelpers.getDrawable(settingsActivity, 2131230943)));
                list.add(new Triple(settingsActivity.getString(2131951746), settingsActivity.getString(2131951747),
                        AppHelpers.getDrawable(settingsActivity, 2131231007)));
                list.add(new Triple(settingsActivity.getString(2131952140), settingsActivity.getString(2131952141),
                        AppHelpers.getDrawable(settingsActivity, 2131231438)));
                list.add(new Triple(settingsActivity.getString(2131951655), settingsActivity.getString(2131951704),
                        AppHelpers.getDrawable(settingsActivity, 2131231127)));
                list.add(new Triple(settingsActivity.getString(2131952109), null, null));
                list.add(new Triple(settingsActivity.getString(2131952171), settingsActivity.getString(2131952172),
                        AppHelpers.getDrawable(settingsActivity, 2131231152)));
                list.add(new Triple(settingsActivity.getString(2131952129), settingsActivity.getString(2131952130),
                        AppHelpers.getDrawable(settingsActivity, 2131231151)));
                list.add(new Triple(settingsActivity.getString(2131952012), settingsActivity.getString(2131952013),
                        AppHelpers.getDrawable(settingsActivity, 2131231135)));
                return list;
            }
        }
    }
}
