// View binding of the language screen (layout activity_app_language): only the views the screen uses.
package databinding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ActivityAppLanguageBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView doneButton;
    public final FrameLayout adContainer;
    public final RecyclerView languageRecycler;

    /**
     * Only stores the views it is given; finding them in the inflated layout is up to the caller,
     * and nothing here checks for null.
     */
    public ActivityAppLanguageBinding(ConstraintLayout root, AppCompatTextView doneButton, FrameLayout adContainer, RecyclerView languageRecycler) {
        this.root = root;
        this.doneButton = doneButton;
        this.adContainer = adContainer;
        this.languageRecycler = languageRecycler;
    }

    /**
     * Returns the same object as root, the view to pass to setContentView.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
