/*
 * A Function0 that opens one of two SharedPreferences on each call, chosen by kind.
 */
package app.prefs;

import android.content.Context;
import android.preference.PreferenceManager;

import kotlin.jvm.functions.Function0;

/**
 * Opens the preferences a lazy value needs: 0 the default preferences, 1 the purchase flags, one boolean per
 * product, which a purchase refresh resets as a whole.
 */
public final class PreferencesFactory implements Function0<Object> {
    public final Context context;
    public final int kind;

    public PreferencesFactory(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 0) {
            return PreferenceManager.getDefaultSharedPreferences(context);
        }
        // Every kind other than 0 opens the "purchases" file with mode 0, which is
        // Context.MODE_PRIVATE.
        return context.getSharedPreferences("purchases", 0);
    }
}
