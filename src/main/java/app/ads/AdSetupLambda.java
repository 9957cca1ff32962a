/*
 * One-argument callback that stores a string into an AdConfig and then asks AdManager to load an
 * ad with every captured view, lifecycle, theme and listener value. The id chosen at construction
 * picks which AdConfig slot receives the string; every other step is the same for all ids.
 */
package app.ads;

import android.content.Context;
import android.widget.FrameLayout;

import app.ads.AdListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AdSetupLambda implements Function1<Object, Object> {
    public final int id;
    public final AdManager loader;
    public final AdListener listener;
    public final boolean showAds;
    public final FrameLayout layout;
    public final Context context;
    public final Integer themeRes;
    public final androidx.lifecycle.LifecycleOwner lifecycleOwner;
    public final AdConfig holder;
    public final boolean preLoad;

    public AdSetupLambda(AdConfig adConfig, AdManager adManager, AdListener statusListener, boolean showAds, FrameLayout frameLayout, Context context, Integer themeRes, boolean preLoad, androidx.lifecycle.LifecycleOwner lifecycleOwner, int id) {
        this.id = id;
        this.holder = adConfig;
        this.loader = adManager;
        this.listener = statusListener;
        this.showAds = showAds;
        this.layout = frameLayout;
        this.context = context;
        this.themeRes = themeRes;
        this.preLoad = preLoad;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public final Object invoke(Object arg) {
        int id = this.id;
        String value = (String) arg;
        // id 0 writes the secondary value; any other id, for example 1, writes the primary value.
        // The write comes before loadAd so the load sees the new value.
        switch (id) {
            case 0:
                Intrinsics.checkNotNullParameter(value, "it");
                AdConfig adConfig = this.holder;
                adConfig.setSecondaryValue(value);
                // The cast needs context to be an Activity; any other Context throws
                // ClassCastException here, after the value has already been written into the
                // AdConfig.
                this.loader.loadAd((android.app.Activity) this.context, this.layout, adConfig, this.showAds, this.preLoad, this.lifecycleOwner, this.themeRes, this.listener);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(value, "it");
                AdConfig adConfig2 = this.holder;
                adConfig2.setPrimaryValue(value);
                this.loader.loadAd((android.app.Activity) this.context, this.layout, adConfig2, this.showAds, this.preLoad, this.lifecycleOwner, this.themeRes, this.listener);
                return Unit.INSTANCE;
        }
    }
}
