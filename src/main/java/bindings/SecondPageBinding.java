// The app's view binding of the onboarding page layout built by ProviderDispatch; only the root is kept.
package bindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Keeps only the root it is given and returns it from getRoot as a plain View.
 */
public final class SecondPageBinding {
    private final ConstraintLayout rootView;

    public SecondPageBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    public View getRoot() {
        return rootView;
    }
}
