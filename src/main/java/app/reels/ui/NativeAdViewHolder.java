/*
 * Row holder for a native ad in ReelsPlayerAdapter, using the binding's root as its view. The ad
 * is requested only once, in the constructor, and only if the device is online at that moment;
 * otherwise adContainer stays empty for as long as this holder exists.
 */
package app.reels.ui;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.SwitchLambda;
import app.binding.NativeAdItemBinding;
import app.util.AppHelpers;

import com.example.statussavourreels.R;

public final class NativeAdViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE;
    public final ReelsPlayerAdapter adapter;

    public NativeAdViewHolder(ReelsPlayerAdapter adapter, NativeAdItemBinding binding) {
        super((ConstraintLayout) binding.root);
        this.adapter = adapter;
        if (AppHelpers.isOnline(adapter.context)) {
            FrameLayout frameLayout = (FrameLayout) binding.adContainer;
            SwitchLambda switchLambda = new SwitchLambda(15);
            AppHelpers.showNative(adapter.activity, adapter.lifecycleOwner, "NATIVE_ONLINE_PLAYER", R.layout.ad_unified_only_top_medium, frameLayout, true, false, true, switchLambda);
        }
    }

    static {
        VIEW_TYPE = 0;
    }
}
