// Stand-in for androidx.core's ViewCompat view map field.
package app.compat;

import java.util.WeakHashMap;

public final class ViewCompatStore {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewCompatStore() {
    }
}
