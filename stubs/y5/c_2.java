// Stand-in for Firebase Crashlytics' Logger (not served): the shared logger (a), debug (c) and warning (g) lines under the tag FirebaseCrashlytics.
package y5;

import android.util.Log;

public final class c_2 {
    public static final c_2 a = new c_2("FirebaseCrashlytics");

    private final String tag;

    public c_2(String tag) {
        this.tag = tag;
    }

    public void c(String message) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, message, null);
        }
    }

    public void g(String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
