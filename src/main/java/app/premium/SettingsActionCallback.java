/*
 * Runs SettingsActivity's actions, chosen by index: 0 closes the screen, 1 reacts to a tapped
 * settings row by its title, 2 to 6 each open one screen, and any other index clears the
 * navigation and ad flags. Row taps that change screens set isNavigating and hand a new instance
 * of this class, carrying the target index, to AppHelpers.showInterstitial, so the screen is
 * opened by that follow-up rather than at the tap itself. Share, privacy policy and more apps act
 * at once without an interstitial.
 */
package app.premium;

import android.content.Intent;
import android.os.Bundle;
import app.util.AppHelpers;

import com.example.statussavourreels.Activity.AppLanguageActivity;
import com.example.statussavourreels.Activity.Reels.Activity.DownloadActivity;
import com.example.statussavourreels.Activity.Reels.Activity.OnlinePlayerActivity;
import com.example.statussavourreels.Activity.SettingsActivity;
import com.example.statussavourreels.Activity.StatusSavour.Activity.SevenDaysStatusScreen;
import com.example.statussavourreels.Activity.StatusSavour.Activity.StatusSaverActivity;
import com.example.statussavourreels.Ads.App;
import com.example.statussavourreels.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SettingsActionCallback implements Function1<Object, Object> {
    /**
     * Fixed per instance; the same class serves as the close handler, the row handler and the
     * follow-up after an interstitial.
     */
    public final int index;
    public final SettingsActivity activity;

    public SettingsActionCallback(final SettingsActivity settingsActivity, final int index) {
        this.index = index;
        this.activity = settingsActivity;
    }

    @Override
    public final Object invoke(final Object arg) {
        final SettingsActivity settingsActivity = this.activity;
        final Unit instance = Unit.INSTANCE;
        switch (index) {
            case 0: {
                settingsActivity.finish();
                return instance;
            }
            case 1: {
                // Runs the action of the tapped settings row; screen changes go through an interstitial.
                final String title = (String) arg;
                // Titles are compared with strings resolved in the current locale, so a row's
                // title must come from the same resource; titles matching none of these branches,
                // such as section headers or the auto save row, do nothing.
                if (title.equals(settingsActivity.getString(R.string.settings_seven_days))) {
                    // Set before the interstitial so that code reading the flag knows a screen
                    // change is already under way.
                    settingsActivity.isNavigating = true;
                    // The index in the new callback picks the screen: 2 seven days, 3 downloads, 4
                    // language, 5 online reels and 6 status saver.
                    AppHelpers.showInterstitial(settingsActivity, "INTERSTITIAL_SETTING", true, null,
                            new SettingsActionCallback(settingsActivity, 2), 26);
                } else if (title.equals(settingsActivity.getString(R.string.settings_downloads))) {
                    settingsActivity.isNavigating = true;
                    AppHelpers.showInterstitial(settingsActivity, "INTERSTITIAL_SETTING", true, null,
                            new SettingsActionCallback(settingsActivity, 3), 26);
                } else if (title.equals(settingsActivity.getString(R.string.app_language))) {
                    settingsActivity.isNavigating = true;
                    AppHelpers.showInterstitial(settingsActivity, "INTERSTITIAL_SETTING", true, null,
                            new SettingsActionCallback(settingsActivity, 4), 26);
                } else if (title.equals(settingsActivity.getString(R.string.online_reels))) {
                    settingsActivity.isNavigating = true;
                    AppHelpers.showInterstitial(settingsActivity, "INTERSTITIAL_SETTING", true, null,
                            new SettingsActionCallback(settingsActivity, 5), 26);
                } else if (title.equals(settingsActivity.getString(R.string.settings_status_saver))) {
                    settingsActivity.isNavigating = true;
                    AppHelpers.showInterstitial(settingsActivity, "INTERSTITIAL_SETTING", true, null,
                            new SettingsActionCallback(settingsActivity, 6), 26);
                } else if (title.equals(settingsActivity.getString(R.string.share_app))) {
                    // Share and the two web links neither set isNavigating nor go through an
                    // interstitial.
                    AppHelpers.shareApp(settingsActivity);
                } else if (title.equals(settingsActivity.getString(R.string.privacy_policy))) {
                    AppHelpers.openUrl(settingsActivity,
                            "https://policy.example/2025/03/status-saver-privacy-policy.html");
                } else if (title.equals(settingsActivity.getString(R.string.more_apps))) {
                    AppHelpers.openUrl(settingsActivity,
                            "https://play.google.com/store/apps/developer?id=ExampleDeveloper");
                }
                return instance;
            }
            case 2: {
                // Cases 2 to 5 leave the settings screen on the back stack, so going back returns
                // to it.
                final Intent intent = new Intent(settingsActivity, SevenDaysStatusScreen.class);
                intent.putExtras(new Bundle());
                settingsActivity.startActivity(intent);
                return instance;
            }
            case 3: {
                final Intent intent = new Intent(settingsActivity, DownloadActivity.class);
                intent.putExtras(new Bundle());
                settingsActivity.startActivity(intent);
                return instance;
            }
            case 4: {
                final Intent intent = new Intent(settingsActivity, AppLanguageActivity.class);
                intent.putExtras(new Bundle());
                settingsActivity.startActivity(intent);
                return instance;
            }
            case 5: {
                final Intent intent = new Intent(settingsActivity, OnlinePlayerActivity.class);
                intent.putExtras(new Bundle());
                settingsActivity.startActivity(intent);
                return instance;
            }
            case 6: {
                final Intent intent = new Intent(settingsActivity, StatusSaverActivity.class);
                // Unlike cases 2 to 5, this clears the whole task and finishes settings, so the
                // status saver screen becomes the task's only activity and going back from it
                // closes the task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                settingsActivity.startActivity(intent);
                settingsActivity.finish();
                return instance;
            }
            default: {
                // Any index outside 0 to 6 ends here and clears both flags.
                settingsActivity.isNavigating = false;
                App.isAdShowing = false;
                return instance;
            }
        }
    }
}
