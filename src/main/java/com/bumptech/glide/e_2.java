package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;

import app.ads.AdManager;
import app.ads.AdPlacements;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

/**
 * The app's own helpers, called from many screens under these short names. Each job adds the members it
 * calls.
 */
public final class e_2 {
    private e_2() {
    }

    /** Rethrows the failure a coroutine was resumed with. */
    public static void o0(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Suspends the calling coroutine for the given time. */
    public static Object N(long timeMillis, Continuation continuation) {
        return DelayKt.delay(timeMillis, continuation);
    }

    public static void w0(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void v0(View view) {
        view.setVisibility(View.INVISIBLE);
    }

    public static void u0(View view) {
        view.setVisibility(View.GONE);
    }

    public static String K(Context context, int resId) {
        return context.getString(resId);
    }

    /** A short message on screen. */
    public static void l0(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /** A longer message on screen. */
    public static void p0(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }

    /** Runs action on the main thread after the given time. */
    public static void N(long delayMillis, kotlin.jvm.functions.Function0 action) {
        new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(action::invoke, delayMillis);
    }

    /** A click on view hands the view to action. */
    public static void l(View view, kotlin.jvm.functions.Function1 action) {
        view.setOnClickListener(action::invoke);
    }

    /** A click on view runs action. */
    public static void l(View view, kotlin.jvm.functions.Function0 action) {
        view.setOnClickListener(v -> action.invoke());
    }

    /** Runs action now, on the calling thread. */
    public static void m0(kotlin.jvm.functions.Function0 action) {
        action.invoke();
    }

    /** Reads a remote-config string (ad ids and other values) and hands it to callback on the main thread. */
    public static void H(Context context, String key, Function1 callback) {
        AdManager.readConfig(context, key, callback);
    }

    /** Whether the device has a usable network (cellular, Wi-Fi or VPN). */
    public static boolean O(Context context) {
        return AdManager.isOnline(context);
    }

    private static long lastClickAt;

    /** Lets a click through at most once a second. */
    public static synchronized boolean R() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickAt != 0 && now - lastClickAt < 1000) {
            return false;
        }
        lastClickAt = now;
        return true;
    }

    /** Whether a native placement shows its placeholder while loading: only while ads are on. */
    public static boolean I(Activity activity) {
        return !AdManager.getAdsDisabled();
    }

    /** Preloads the interstitial of a placement. */
    public static void T(Activity activity, String key, Function1 callback) {
        AdPlacements.Installed.current.loadInterstitial(activity, key, callback);
    }

    /** Preloads the native ad of a placement. */
    public static void U(Activity activity, String key, Function1 callback) {
        AdManager.preloadNativePlacement(activity, key, callback);
    }

    /** Shows a banner placement in container. */
    public static void V(Activity activity, LifecycleOwner owner, String key, FrameLayout container, int size, boolean collapsible, Function1 callback) {
        AdPlacements.Installed.current.showBanner(activity, owner, key, container, size, collapsible, callback);
    }

    /** Shows a native placement in container. */
    public static void W(Activity activity, LifecycleOwner owner, String key, int layoutRes, FrameLayout container, boolean showAds, boolean preLoad, boolean premium, Function1 callback) {
        AdPlacements.Installed.current.showNative(activity, owner, key, layoutRes, container, showAds, preLoad, premium, callback);
    }

    /** Shows an interstitial placement; callback gets true once it is dismissed, false when none is shown. */
    public static void j0(Activity activity, String key, Function1 callback, boolean showAll) {
        AdPlacements.Installed.current.showInterstitial(activity, key, showAll, null, callback);
    }

    /** j0 with onShown run when the ad shows; mask is the default-arguments mask the callers pass. */
    public static void k0(Activity activity, String key, boolean showAll, Function0 onShown, Function1 callback, int mask) {
        AdPlacements.Installed.current.showInterstitial(activity, key, showAll, onShown, callback);
    }
}
