/*
 * Applies the system bar insets to a view as padding each time insets are dispatched.
 */
package app.insets;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/** Pads a screen's root view by the system bars, so content laid out edge to edge stays clear of them. */
public final class InsetsListener implements OnApplyWindowInsetsListener {
    public final int kind;

    public InsetsListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // setPadding replaces all four sides, so any padding set in the layout is overwritten.
        // Returning insets unchanged leaves them available to child views.
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }
}
