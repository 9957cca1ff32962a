/*
 * Base activity that applies the language stored under "Locale.Helper.Selected.Language" in the
 * default shared preferences. attachBaseContext wraps the base context through LocaleHelper,
 * onCreate locks portrait and calls applyLocale, and onConfigurationChanged puts the stored locale
 * back into the incoming configuration and refreshes the layout direction. applyLocale sets the
 * JVM default locale and the activity resources' configuration. "pt-br" is the only code mapped to
 * a country locale (pt, BR); other codes go through Locale.forLanguageTag with underscores turned
 * into hyphens.
 */
package app.premium;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AppCompatActivity;
import localization.LocaleHelper;
import android.preference.PreferenceManager;

public abstract class LocaleActivity extends AppCompatActivity {
    @Override // android.content.ContextWrapper
    public final void attachBaseContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "base");
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        Intrinsics.checkNotNullExpressionValue(preferences, "getDefaultSharedPreferences(...)");
        // Falls back to "en" both when the key is missing and when null is stored.
        String string = preferences.getString("Locale.Helper.Selected.Language", "en");
        super.attachBaseContext(LocaleHelper.updateLocale(context, string != null ? string : "en"));
        Configuration appConfiguration = getApplicationContext().getResources().getConfiguration();
        // Writes the application resources' own configuration back onto them, changing no setting.
        getApplicationContext().getResources().updateConfiguration(appConfiguration, getApplicationContext().getResources().getDisplayMetrics());
    }

    @Override // android.app.Activity, android.content.ComponentCallbacks
    public final void onConfigurationChanged(Configuration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "newConfig");
        String languageCode = LocaleHelper.getLanguage(this);
        // Example: "pt-br" gives Locale("pt", "BR"), while "zh_TW" becomes the tag "zh-TW", that
        // is Locale zh_TW.
        boolean isBrazilian = languageCode.equals("pt-br");
        if (isBrazilian) {
            languageCode = "pt";
        }
        Locale locale = isBrazilian ? new Locale(languageCode, "BR") : Locale.forLanguageTag(languageCode.replace('_', '-'));
        // The stored language replaces the one in the system's new configuration before super sees
        // it.
        configuration.setLocale(locale);
        // The mask selects the night-mode bits: UI_MODE_NIGHT_NO, UI_MODE_NIGHT_YES or undefined.
        // The block below is skipped only while night mode is undefined (0).
        int nightMode = configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        // Only reapply the layout direction when the night mode bits are set
        if (nightMode == Configuration.UI_MODE_NIGHT_YES || nightMode == Configuration.UI_MODE_NIGHT_NO) {
            String language = Locale.getDefault().getLanguage();
            String fallback = language == null ? "en" : language;
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
            Intrinsics.checkNotNullExpressionValue(preferences, "getDefaultSharedPreferences(...)");
            // The fallback here is the current default language, which applyLocale may already
            // have set.
            String string = preferences.getString("Locale.Helper.Selected.Language", fallback);
            String selected = string != null ? string : "en";
            boolean selectedBrazilian = selected.equals("pt-br");
            // This locale only picks the layout direction; it takes the code whole through new
            // Locale, without the underscore handling used above.
            Locale selectedLocale = selectedBrazilian ? new Locale("pt", "BR") : new Locale(selected);
            // The content view's first child must already exist, so this needs a content view. It
            // becomes right-to-left for right-to-left languages, otherwise left-to-right.
            ViewGroup viewGroup = (ViewGroup) findViewById(android.R.id.content);
            viewGroup.getChildAt(0).setLayoutDirection(TextUtils.getLayoutDirectionFromLocale(selectedLocale) == View.LAYOUT_DIRECTION_RTL ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
            // Reapplies the stored language to the default locale and resources after setting the
            // direction.
            applyLocale(LocaleHelper.getLanguage(this));
        }
        super.onConfigurationChanged(configuration);
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Each subclass that calls super.onCreate is held in portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        Intrinsics.checkNotNullExpressionValue(getApplication(), "getApplication(...)");
        getBaseContext().getResources().getConfiguration();
        String language = Locale.getDefault().getLanguage();
        String fallback = language == null ? "en" : language;
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        Intrinsics.checkNotNullExpressionValue(preferences, "getDefaultSharedPreferences(...)");
        String string = preferences.getString("Locale.Helper.Selected.Language", fallback);
        // A missing key falls back to the current default language, not to "en" as in
        // attachBaseContext.
        applyLocale(string != null ? string : "en");
    }

    public final void applyLocale(String language) {
        Intrinsics.checkNotNullParameter(language, "locale");
        LocaleHelper.updateLocale(this, language);
        boolean isBrazilian;
        if (language.equals("pt-br")) {
            language = "pt";
            isBrazilian = true;
        } else {
            isBrazilian = false;
        }
        Locale locale = isBrazilian ? new Locale(language, "BR") : Locale.forLanguageTag(language.replace('_', '-'));
        // This JVM-wide default feeds later Locale.getDefault calls, including the fallbacks in
        // onCreate and onConfigurationChanged.
        Locale.setDefault(locale);
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        // The copy gets the new locale and is then applied, so the object returned by
        // getConfiguration is not edited directly.
        resources.updateConfiguration(configuration, displayMetrics);
    }
}
