package app.prefs;

import android.content.Context;
import android.preference.PreferenceManager;

import kotlin.jvm.functions.Function0;

/** Opens the preferences a lazy value needs: 0 the default preferences, 1 the app's "MyPreferences". */
public final class PreferencesFactory implements Function0 {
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
        return context.getSharedPreferences("MyPreferences", 0);
    }
}
