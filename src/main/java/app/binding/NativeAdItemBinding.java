/*
 * Inflates one native ad page from item_reel_native_ad without attaching it, and finds the frame
 * the ad view is later placed into. The root must be a ConstraintLayout or the cast throws.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.statussavourreels.R;

/** Views of a native ad page in the online reels pager. */
public final class NativeAdItemBinding {
    public final ConstraintLayout root;
    public final FrameLayout adContainer;

    private NativeAdItemBinding(View root) {
        this.root = (ConstraintLayout) root;
        this.adContainer = root.findViewById(R.id.reel_ad_container);
    }

    public static NativeAdItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new NativeAdItemBinding(inflater.inflate(R.layout.item_reel_native_ad, parent, false));
    }
}
