// Stand-in for an obfuscated AndroidX DataStore internal helper the app calls as a logger: only z().
package androidx.datastore.preferences.protobuf;

import android.util.Log;

public final class e_2 {
    private e_2() {
    }

    /** Logs prefix + value under tag at debug level. */
    public static void z(String prefix, String value, String tag) {
        Log.d(tag, prefix + value);
    }
}
