/*
 * read yields the tag that apply parses the same way LocaleHelper.updateLocale does. apply,
 * however, rewrites the given context's own resources in place and sets no layout direction, while
 * updateLocale returns a new context.
 */
package setup;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import java.util.Locale;

import localization.LocaleHelper;

/**
 * App start's locale step: the saved language, "en" until one is chosen (as LocaleActivity falls
 * back), applied to the application's resources. Nothing is saved here; the screens save the choice.
 */
public final class AppConfigurator {
    private AppConfigurator() {
    }

    public static String read(Context context) {
        // Unlike LocaleHelper.getLanguage, which falls back to the device locale, this falls back
        // to "en".
        return PreferenceManager.getDefaultSharedPreferences(context).getString(LocaleHelper.SELECTED_LANGUAGE, "en");
    }

    public static void apply(Context context, String language) {
        Locale locale = Locale.forLanguageTag(language.replace('_', '-'));
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
