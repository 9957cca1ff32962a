package app.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The placement calls of com.bumptech.glide.e_2, carried out by app.ads.loader.LoaderPlacements
 * once App installs it (current). Until then every placement reports false and shows nothing.
 */
public interface AdPlacements {
    void loadInterstitial(Activity activity, String key, Function1 callback);

    void showInterstitial(Activity activity, String key, boolean showAll, Function0 onShown, Function1 callback);

    void showNative(Activity activity, LifecycleOwner owner, String key, int layoutRes, FrameLayout container, boolean showAds, boolean preLoad, boolean premium, Function1 callback);

    void showBanner(Activity activity, LifecycleOwner owner, String key, FrameLayout container, int size, boolean collapsible, Function1 callback);

    AdPlacements NONE = new AdPlacements() {
        public void loadInterstitial(Activity activity, String key, Function1 callback) {
            callback.invoke(false);
        }

        public void showInterstitial(Activity activity, String key, boolean showAll, Function0 onShown, Function1 callback) {
            callback.invoke(false);
        }

        public void showNative(Activity activity, LifecycleOwner owner, String key, int layoutRes, FrameLayout container, boolean showAds, boolean preLoad, boolean premium, Function1 callback) {
            callback.invoke(false);
        }

        public void showBanner(Activity activity, LifecycleOwner owner, String key, FrameLayout container, int size, boolean collapsible, Function1 callback) {
            callback.invoke(false);
        }
    };

    final class Installed {
        public static AdPlacements current = NONE;

        private Installed() {
        }
    }
}
