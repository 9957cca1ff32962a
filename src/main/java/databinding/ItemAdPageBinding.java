/*
 * Pairs an ad page's root with the frame the ad goes into. Both are fixed at construction, and
 * getRoot returns the root so the page can be attached.
 */
package databinding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of an ad page in the status preview (layout item_ad_page): a frame the native ad is
 * placed in. ProviderDispatch builds it after looking the frame up.
 */
public final class ItemAdPageBinding {
    public final ConstraintLayout root;
    public final FrameLayout container;

    public ItemAdPageBinding(ConstraintLayout root, FrameLayout container) {
        this.root = root;
        this.container = container;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
