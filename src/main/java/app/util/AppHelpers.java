/*
 * Static helpers shared by the screens. The ad methods all go through readRemoteConfig: the
 * placement key is looked up in remote config and the value is handed to a loader or shower
 * object, which does the loading and showing and reports through the callback. allowClick keeps
 * one timestamp for the whole process, so a click on any view counts against clicks on all others.
 * Network and ads-off answers come from AdManager.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;

import app.ads.AdManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


/**
 * The app's own helpers, called from many screens: view visibility, messages, clicks, remote config and the
 * ad placements.
 */
public final class AppHelpers {
    /**
     * No instances; every member is static.
     */
    private AppHelpers() {
    }

    public static void visible(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void invisible(View view) {
        view.setVisibility(View.INVISIBLE);
    }

    public static void gone(View view) {
        view.setVisibility(View.GONE);
    }

    public static String getString(Context context, int resId) {
        return context.getString(resId);
    }

    /** A loading dialog over activity (a spinner that back closes); the caller shows and dismisses it. */
    public static android.app.Dialog loadingDialog(Activity activity) {
        android.app.Dialog dialog = new android.app.Dialog(activity);
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        dialog.setContentView(new android.widget.ProgressBar(activity));
        dialog.setCancelable(true);
        return dialog;
    }

    /** A short message on screen. */
    public static void toast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /** A longer message on screen. */
    public static void longToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }

    /** Runs action on the main thread after the given time. */
    public static void runDelayed(long delayMillis, kotlin.jvm.functions.Function0 action) {
        // A main-looper Handler is made per call, and action's return value is dropped.
        new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(action::invoke, delayMillis);
    }

    /** A click on view hands the view to action. */
    public static void onClick(View view, kotlin.jvm.functions.Function1 action) {
        // The Function1 receives the clicked View as its argument.
        view.setOnClickListener(action::invoke);
    }

    /** A click on view runs action. */
    public static void onClick(View view, kotlin.jvm.functions.Function0 action) {
        view.setOnClickListener(v -> action.invoke());
    }

    /** Runs action now, on the calling thread. */
    public static void runNow(kotlin.jvm.functions.Function0 action) {
        action.invoke();
    }

    /** Reads a remote-config string (ad ids and other values) and hands it to callback on the main thread. */
    public static void readRemoteConfig(Context context, String key, Function1 callback) {
        AdManager.readConfig(context, key, callback);
    }

    /** Whether the device has a usable network (cellular, Wi-Fi or VPN). */
    public static boolean isOnline(Context context) {
        return AdManager.isOnline(context);
    }

    /**
     * Elapsed time of the last accepted click; 0 until the first one.
     */
    private static long lastClickAt;

    /** Lets a click through at most once a second. */
    public static synchronized boolean allowClick() {
        // Synchronized on the class, so two threads cannot both pass within one second. Example: a
        // click at 5000 ms sets the mark, one at 5600 is refused and one at 6000 passes; refused
        // clicks do not move the mark, so fast tapping still gets one click through each second.
        long now = SystemClock.elapsedRealtime();
        if (lastClickAt != 0 && now - lastClickAt < 1000) {
            return false;
        }
        lastClickAt = now;
        return true;
    }

    /** Whether a native placement shows its placeholder while loading: only while ads are on. */
    public static boolean showsNativePlaceholder(Activity activity) {
        return !AdManager.getAdsDisabled();
    }

    /** Preloads the interstitial of a placement. */
    public static void preloadInterstitial(Activity activity, String key, Function1 callback) {
        // The starter runs at once on the calling thread.
        new app.ads.loader.AdLoadStarter(activity, key, callback).run();
    }

    /** Preloads the native ad of a placement; callback gets whether one is held. */
    public static void preloadNative(Activity activity, String key, Function1 callback) {
        // The key's config value goes to MultiTaskCallback, which also holds activity and
        // callback.
        readRemoteConfig(activity.getApplicationContext(), key, new app.callbacks.MultiTaskCallback(8, activity, callback));
    }

    /** Shows a banner placement in container. */
    public static void showBanner(Activity activity, LifecycleOwner owner, String key, FrameLayout container, int size, boolean collapsible, Function1 callback) {
        readRemoteConfig(activity.getApplicationContext(), key, new app.ads.loader.RemoteBannerLoader(size, activity, container, collapsible, owner, callback));
    }

    /** Shows a native placement in container. */
    public static void showNative(Activity activity, LifecycleOwner owner, String key, int layoutRes, FrameLayout container, boolean showAds, boolean preLoad, boolean premium, Function1 callback) {
        readRemoteConfig(activity.getApplicationContext(), key, new app.ads.loader.NativeAdLoader(premium, activity, container, showAds, preLoad, owner, layoutRes, callback));
    }

    /** Shows an interstitial placement; callback gets true once it is dismissed, false when none is shown. */
    public static void showInterstitial(Activity activity, String key, Function1 callback, boolean showAll) {
        // Passes no onShown and a mask of 0.
        showInterstitial(activity, key, showAll, null, callback, 0);
    }

    /** showInterstitial with onShown run when the ad shows; mask is the default-arguments mask the callers pass. */
    public static void showInterstitial(Activity activity, String key, boolean showAll, Function0 onShown, Function1 callback, int mask) {
        // onShown is wrapped so a null one is skipped; the wrapper always returns Unit.
        readRemoteConfig(activity.getApplicationContext(), key, new app.ads.loader.InterstitialShower(activity, showAll, true, callback, () -> {
            if (onShown != null) {
                onShown.invoke();
            }
            return kotlin.Unit.INSTANCE;
        }));
    }

    /** Hands the remote Direct_Download_Links (a JSON array of video links) to callback as a List of Strings; skipped when empty or unreadable. */
    public static void loadDirectDownloadLinks(Activity activity, Function1 callback) {
        // Entries are trimmed and blank ones dropped; a value that is not a JSON array, null
        // included, throws and is caught, and a failure partway keeps the links read before it.
        // Example: [" a ", "", "b"] gives [a, b].
        readRemoteConfig(activity, "Direct_Download_Links", value -> {
            java.util.ArrayList<String> links = new java.util.ArrayList<>();
            try {
                org.json.JSONArray array = new org.json.JSONArray((String) value);
                for (int i = 0; i < array.length(); i++) {
                    String link = array.getString(i).trim();
                    if (!link.isEmpty()) {
                        links.add(link);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!links.isEmpty()) {
                callback.invoke(links);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Shares the app's store link through the system chooser. */
    public static void shareApp(Activity activity) {
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The link is built from the running app's package name, so it follows whatever package
        // the app is installed as.
        intent.putExtra(android.content.Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(android.content.Intent.createChooser(intent, activity.getString(com.example.statussavourreels.R.string.share_app)));
    }

    /** Opens url in a browser; nothing happens when no app can open it. */
    public static void openUrl(Context context, String url) {
        try {
            // With no app able to open url, ActivityNotFoundException is caught and only printed.
            context.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)));
        } catch (android.content.ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /** The drawable with the given id. */
    public static android.graphics.drawable.Drawable getDrawable(Context context, int resId) {
        // ContextCompat picks the getDrawable call that suits the device's API level.
        return androidx.core.content.ContextCompat.getDrawable(context, resId);
    }
}
