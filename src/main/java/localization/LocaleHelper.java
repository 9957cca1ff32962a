// The app's locale helper: keeps the chosen language in the default preferences and applies it to a context.
package localization;

import android.content.Context;
import android.content.res.Configuration;
import android.preference.PreferenceManager;

import java.util.Locale;

public final class LocaleHelper {
    /**
     * AppConfigurator.read uses this same key, so both classes see the language saved here.
     */
    public static final String SELECTED_LANGUAGE = "Locale.Helper.Selected.Language";

    private LocaleHelper() {
    }

    /** The saved language, or the default locale's language when none is saved. */
    public static String getLanguage(Context context) {
        // When nothing is saved, the fallback is the JVM default locale. updateLocale and
        // AppConfigurator.apply both overwrite that locale, so the fallback follows the last
        // language applied in this process.
        return PreferenceManager.getDefaultSharedPreferences(context).getString(SELECTED_LANGUAGE, Locale.getDefault().getLanguage());
    }

    /** Saves the language and returns a context whose configuration carries it, read as a language tag ("pt-br", "fr_ca"). */
    public static Context updateLocale(Context context, String language) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(SELECTED_LANGUAGE, language).apply();
        Locale locale = Locale.forLanguageTag(language.replace('_', '-'));
        Locale.setDefault(locale);
        // A copy is changed, so the passed context's resources keep their locale and only the
        // returned context uses the new one.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        return context.createConfigurationContext(configuration);
    }
}
