// Stand-in for androidx.core's ViewCompat inset-listener call, handing on to it.
package app.compat;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

public final class ViewCompatHelper {
    private ViewCompatHelper() {
    }

    public static void setInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
