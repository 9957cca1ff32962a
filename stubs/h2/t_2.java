// Stand-in for WorkManager's Logger (androidx.work is not served): only tagWithPrefix, which SystemJobInfoConverter calls as g.
package h2;

public abstract class t_2 {
    // Log tags are limited to 23 characters, so a long tag is cut to 20 after the "WM-" prefix.
    public static String g(String tag) {
        StringBuilder sb = new StringBuilder(23);
        sb.append("WM-");
        if (tag.length() >= 20) {
            sb.append(tag.substring(0, 20));
        } else {
            sb.append(tag);
        }
        return sb.toString();
    }

    private static final t_2 LOGGER = new t_2() {
    };

    /** The shared logger (Logger.get()); WtsActionTask's foreground branch logs through it. */
    public static t_2 e() {
        return LOGGER;
    }

    /** A debug line under the tag. */
    public void f(String tag, String message) {
        // Always logs, though WorkManager's default logger drops debug lines below its INFO
        // minimum.
        android.util.Log.d(tag, message);
    }
}
