/*
 * Static helpers that read and write booleans and strings in one private SharedPreferences file.
 * Each method first calls ensureInitialized, which opens the file once and keeps it in the shared
 * static prefs field. Later calls reuse that field whatever Context they pass. Writes use apply,
 * so they take effect in memory at once and reach disk asynchronously.
 */
package app.status2;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

public final class PrefsHelper {
    public static SharedPreferences prefs;

    public static void ensureInitialized(Context context) {
        if (prefs == null) {
            prefs = context.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
        }
    }

    public static void putBooleanPref(FragmentActivity context, final String key, final boolean value) {
        ensureInitialized(context);
        prefs.edit().putBoolean(key, value).apply();
    }

    public static boolean getBooleanPref(Context context, final String key, final boolean defaultvalue) {
        ensureInitialized(context);
        try {
            return prefs.getBoolean(key, defaultvalue);
        } catch (ClassCastException e) {
            // The value may have been stored as a string
            final String value = prefs.getString(key, String.valueOf(defaultvalue));
            // Example: a stored "true", in any letter case, gives true, and any other text gives
            // false.
            return (value != null ? Boolean.parseBoolean(value) : defaultvalue);
        }
    }

    public static void putStringPref(Context context, final String key, final String value) {
        ensureInitialized(context);
        prefs.edit().putString(key, value).apply();
    }

    public static String getStringPref(Context context, final String key, final String defaultvalue) {
        ensureInitialized(context);
        final String value = prefs.getString(key, defaultvalue);
        return value;
    }
}
