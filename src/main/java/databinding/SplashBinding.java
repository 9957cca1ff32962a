/*
 * Inflates the splash layout without attaching it and wraps its root and progress bar.
 * SplashActivity passes getRoot to setContentView, and its animateProgress drives progressBar.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.statussavourreels.R;

/** Views of the splash layout: the progress bar the countdown fills. */
public final class SplashBinding {
    public final ConstraintLayout root;
    public final ProgressBar progressBar;

    public SplashBinding(ConstraintLayout root, ProgressBar progressBar) {
        this.root = root;
        this.progressBar = progressBar;
    }

    public static SplashBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_splash, null, false);
        // The layout's root must be a ConstraintLayout, or the cast throws ClassCastException.
        return new SplashBinding((ConstraintLayout) view, view.findViewById(R.id.progressBar));
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
