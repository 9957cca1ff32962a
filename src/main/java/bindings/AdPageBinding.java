// The app's view binding of the onboarding ad page (layout onboarding_ad_page) built by ProviderDispatch 21.
package bindings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Only holds the views it is given; it inflates and looks up nothing itself.
 */
public final class AdPageBinding {
    private final ConstraintLayout rootView;
    public final FrameLayout adContainer;

    public AdPageBinding(ConstraintLayout rootView, FrameLayout adContainer) {
        this.rootView = rootView;
        this.adContainer = adContainer;
    }

    /**
     * Returns the private root typed as a plain View, for callers that only attach it.
     */
    public View getRoot() {
        return rootView;
    }
}
