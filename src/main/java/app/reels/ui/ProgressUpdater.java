package app.reels.ui;

import a7.x_2;

import android.widget.TextView;

import app.binding.LanguageItemBinding;
import kotlin.jvm.functions.Function1;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * kind picks the view to update: 0 switches the indicator's indeterminate mode from a String, 1
 * sets its progress from an Integer, and any other value sets the status text.
 */
public final class ProgressUpdater implements Function1<Object, Object> {
    public final LanguageItemBinding binding;
    public final int kind;

    public ProgressUpdater(LanguageItemBinding binding, int kind) {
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
        return System.identityHashCode(this.binding) * 31 + this.kind;
    }

    @Override
    public final Object invoke(Object value) {
        int mode = this.kind;
        LanguageItemBinding binding = this.binding;
        switch (mode) {
            case 0:
                String it = (String) value;
                // "-1" means the progress is not known yet
                if ("-1".equals(it)) {
                    ((CircularProgressIndicator) binding.progressIndicator).setIndeterminate(true);
                } else {
                    ((CircularProgressIndicator) binding.progressIndicator).setIndeterminate(false);
                }
                return x_2.a;
            case 1:
                // A null value throws here on intValue.
                Integer progress = (Integer) value;
                ((CircularProgressIndicator) binding.progressIndicator).setProgress(progress.intValue());
                return x_2.a;
            default:
                String text = (String) value;
                ((TextView) binding.statusText).setText(text);
                return x_2.a;
        }
    }
}
