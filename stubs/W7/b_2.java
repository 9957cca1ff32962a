// Stand-in for an obfuscated helper class of bundled libraries (not served): only the IAB Open Measurement SDK's UiModeManager, a_5 (null until set).
package W7;

import android.app.UiModeManager;

public final class b_2 {
    public static UiModeManager a_5;

    private b_2() {
    }
}
