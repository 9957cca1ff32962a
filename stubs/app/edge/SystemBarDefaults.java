// Stand-in for androidx.activity's SystemBarStyle.auto detector: dark when the configuration is in night mode.
package app.edge;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

public final class SystemBarDefaults {
    public static final Function1 darkModeDetector = (Function1<Resources, Boolean>) resources ->
            (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;

    private SystemBarDefaults() {
    }
}
