/*
 * Writes one LiveData value into a download row's views. Kind 0 switches the progress indicator
 * between indeterminate and determinate, kind 1 sets its progress, and any other kind sets
 * statusText. Two updaters are equal when they hold the same binding instance and the same kind,
 * so an updater built later for a row matches one built earlier for that row and kind.
 */
package app.reels.ui;


import android.widget.TextView;

import app.binding.ItemDownloadBinding;
import kotlin.jvm.functions.Function1;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import kotlin.Unit;

public final class ProgressUpdater implements Function1<Object, Object> {
    public final ItemDownloadBinding binding;
    public final int kind;

    public ProgressUpdater(ItemDownloadBinding binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    /** Updaters of one row's views and kind are one observer. */
    @Override
    public final boolean equals(Object other) {
        return other instanceof ProgressUpdater && ((ProgressUpdater) other).binding == this.binding && ((ProgressUpdater) other).kind == this.kind;
    }

    @Override
    public final int hashCode() {
        // Uses the binding's identity hash so it agrees with the == test in equals; for example, a
        // binding hashing to 10 with kind 2 gives 10 * 31 + 2 = 312.
        return System.identityHashCode(this.binding) * 31 + this.kind;
    }

    @Override
    public final Object invoke(Object value) {
        int mode = this.kind;
        ItemDownloadBinding binding = this.binding;
        switch (mode) {
            case 0:
                String it = (String) value;
                // "-1" means the progress is not known yet
                if ("-1".equals(it)) {
                    ((CircularProgressIndicator) binding.progressIndicator).setIndeterminate(true);
                } else {
                    ((CircularProgressIndicator) binding.progressIndicator).setIndeterminate(false);
                }
                return Unit.INSTANCE;
            case 1:
                Integer progress = (Integer) value;
                ((CircularProgressIndicator) binding.progressIndicator).setProgress(progress.intValue());
                return Unit.INSTANCE;
            default:
                String text = (String) value;
                ((TextView) binding.statusText).setText(text);
                return Unit.INSTANCE;
        }
    }
}
