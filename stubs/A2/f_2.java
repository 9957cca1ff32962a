// Stand-in for Firebase Messaging's SharedPreferencesQueue (not served): the preferences (b), item separator (c), queue (d) and key (e) its sync-to-disk task writes.
package A2;

import android.content.SharedPreferences;
import java.util.ArrayDeque;

public final class f_2 {
    public final SharedPreferences b;
    public final String c;
    public final ArrayDeque<String> d = new ArrayDeque<>();
    public final String e;

    public f_2(SharedPreferences preferences, String key, String separator) {
        this.b = preferences;
        this.e = key;
        this.c = separator;
    }
}
