package app.ads;

import android.content.Context;
import android.widget.FrameLayout;

import app.ads.AdListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stores a fetched ad id into the shared AdConfig and restarts loadAd. Id 0 writes secondary and
 * any other id writes primary.
 */
public final class AdSetupLambda implements Function1<Object, Object> {
    public final int id;
    public final AdManager loader;
    public final AdListener listener;
    public final boolean enabled;
    public final FrameLayout layout;
    public final Context context;
    public final Integer size;
    public final androidx.lifecycle.LifecycleOwner lifecycle;
    public final AdConfig holder;
    public final boolean enabled2;

    public AdSetupLambda(AdConfig adConfig, AdManager adManager, AdListener statusListener, boolean enabled, FrameLayout frameLayout, Context context, Integer size, boolean enabled2, androidx.lifecycle.LifecycleOwner lifecycle, int id) {
        this.id = id;
        this.holder = adConfig;
        this.loader = adManager;
        this.listener = statusListener;
        this.enabled = enabled;
        this.layout = frameLayout;
        this.context = context;
        this.size = size;
        this.enabled2 = enabled2;
        this.lifecycle = lifecycle;
    }

    @Override
    public final Object invoke(Object arg) {
        int id = this.id;
        String value = (String) arg;
        switch (id) {
            case 0:
                // A null id throws here, before the config is touched.
                Intrinsics.checkNotNullParameter(value, "it");
                AdConfig adConfig = this.holder;
                // This mutates the shared holder, so every later loadAd on this AdConfig sees the
                // new value.
                adConfig.setSecondaryValue(value);
                // Apart from the config field that changes, both branches pass identical arguments
                // in the same order.
                this.loader.loadAd((android.app.Activity) this.context, this.layout, adConfig, this.enabled, this.enabled2, this.lifecycle, this.size, this.listener);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(value, "it");
                AdConfig adConfig2 = this.holder;
                adConfig2.setPrimaryValue(value);
                this.loader.loadAd((android.app.Activity) this.context, this.layout, adConfig2, this.enabled, this.enabled2, this.lifecycle, this.size, this.listener);
                return Unit.INSTANCE;
        }
    }
}
