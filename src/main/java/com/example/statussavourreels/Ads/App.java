/*
 * Sets up process-wide state when the app starts: a shared media cache, the shared downloader
 * configuration, the subscription flag, ad flags and remote configuration. onCreate works through
 * these in a fixed order and then starts three background initializers at the same time on
 * separate IO scopes. Static fields carry state across the app: the instance, the cache, the
 * current activity and ad-display flags. Two instance lazies and two static lazies build their
 * values on first access and reuse them afterward.
 */
package com.example.statussavourreels.Ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.cache.NoOpCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;

import app.download2.ActionHandler;
import actions.ConfigurationHolder;

import app.ads.AdManager;
import app.ads.ProviderFunction;

import app.ads2.ActivityTracker;
import app.ads2.AdConfig;
import app.ads2.AppLifecycleObserver;
import app.ads2.AppOpenAdManager;
import app.ads2.AppInitAction;
import app.ads2.BillingManager;
import app.ads2.DownloaderInitCoroutine;
import app.ads2.InterstitialReserveCoroutine;
import app.ads2.MobileAdsInitCoroutine;
import app.ads2.SdkInitCoroutine;



import downloader.Downloader;
import downloader.DownloaderConfig;

import functions.SwitchAction;

import http.DefaultHttpClient;

import java.io.File;
import java.util.LinkedHashMap;

import kotlin.Lazy;



import setup.AppConfigurator;

import app.status2.PrefsHelper;

import app.video.DownloadRepository;
import com.example.statussavourreels.R;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class App extends Application {

    /**
     * Static; true at process start, cleared by the main screen's Back and before an app-open
     * ad, set again by the app-open ad's load, skip and full-screen events.
     */
    public static boolean firstRun = true;
    public AppOpenAdManager appOpenAdManager;
    public BillingManager adManager;
    /**
     * Both lazies run AppInitAction, each with its own selector. The config one is first built
     * when onCreate calls getConfig.
     */
    public final Lazy configHolder = LazyKt.lazy(new AppInitAction(this, 0));
    public final Lazy appDataHolder = LazyKt.lazy(new AppInitAction(this, 1));

    public static boolean isInitialized = false;
    public static int startedActivityCount;
    public static boolean isAdShowing;
    public static boolean exitScreenOpened;
    public static boolean nativeAdConfig;

    public final DownloadRepository getAppData() {
        return (DownloadRepository) this.appDataHolder.getValue();
    }

    public final AdManager getConfig() {
        return (AdManager) this.configHolder.getValue();
    }

    /**
     * Runs on a new main-dispatcher scope that is not tied to any lifecycle, and no code here
     * cancels it.
     */
    public final void loadInitialData() {
        kotlinx.coroutines.CoroutineDispatcher standard = Dispatchers.getDefault();
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InterstitialReserveCoroutine(this, null));
    }

    public static App instance;
    public static SimpleCache videoCache;
    public static Activity currentActivity;

    @Override
    public final void onCreate() {
        super.onCreate();
        // Set first, so anything started later in onCreate can reach App.instance.
        instance = this;
        File cacheDir = getCacheDir();
        // Media3 lets only one SimpleCache use a folder at a time and throws on a second one, so
        // this cache is built just once, in Application.onCreate. NoOpCacheEvictor never removes
        // entries, so the cache grows until the system clears cacheDir.
        File file = new File(cacheDir, "video_cache");
        NoOpCacheEvictor cachePolicy = new NoOpCacheEvictor();
        Context applicationContext = getApplicationContext();
        // Media3's own database, "exoplayer_internal.db" version 1, holds the cache index.
        StandaloneDatabaseProvider databaseHelper = new StandaloneDatabaseProvider(applicationContext);
        videoCache = new SimpleCache(file, cachePolicy, databaseHelper);

        // Switch the shared mode and re-apply it to every active delegate
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        AppConfigurator.apply(this, AppConfigurator.read(this));

        getBaseContext().getResources().getConfiguration();
        getApplicationContext();

        DefaultHttpClient httpClient = new DefaultHttpClient();

        // Every field of the shared config is set before Downloader.initialize is called below.
        DownloaderConfig downloaderConfig = DownloaderConfig.shared;
        downloaderConfig.readTimeout = 20000;
        downloaderConfig.connectTimeout = 20000;
        downloaderConfig.userAgent = "PRDownloader";
        downloaderConfig.httpClient = httpClient;
        downloaderConfig.extension = new SwitchAction(9);
        Downloader.initialize();

        // Opens the prefs file only if no earlier code has set it; mode 0 is MODE_PRIVATE.
        if (PrefsHelper.prefs == null) {
            PrefsHelper.prefs = getSharedPreferences("MyPreferences", 0);
        }

        boolean subscribed;
        try {
            SharedPreferences prefs = PrefsHelper.prefs;
            // getBoolean throws ClassCastException when the stored value is not a boolean, and
            // that sends control to the string branch.
            subscribed = prefs.getBoolean("SUBSCRIPTION_DONE", false);
        } catch (ClassCastException e) {
            // The flag may be stored as a string
            SharedPreferences prefs2 = PrefsHelper.prefs;
            String valueOf = String.valueOf(false);
            String string = prefs2.getString("SUBSCRIPTION_DONE", valueOf);
            // Example: a stored "true" gives true, while "yes" gives false through parseBoolean.
            // null is possible only if a null string was stored, and it gives false.
            subscribed = string != null ? Boolean.parseBoolean(string) : false;
        }

        // The AdManager statics are all set before getConfig below first builds the config object.
        AdManager.enabled = true;
        AdManager.subscribed = subscribed;
        AdManager.ready = true;
        AdManager.active = true;

        AdManager config = getConfig();
        LinkedHashMap linkedHashMap = AdConfig.CONFIG;
        Context context = config.context;
        ConfigurationHolder configurationHolder = new ConfigurationHolder(0);
        configurationHolder.context = context;
        configurationHolder.config = linkedHashMap;
        config.configuration = configurationHolder;
        // The fetch starts here; readers that come before it completes are answered when it does.
        configurationHolder.initRemoteConfig(() -> kotlin.Unit.INSTANCE);

        String channelName = getResources().getString(R.string.notification_channel_name);
        AdManager.channelName = channelName;
        AdManager.resourceId = 2131558517;
        kotlinx.coroutines.CoroutineDispatcher background = Dispatchers.getIO();
        // Each coroutine gets its own new IO scope with no lifecycle, and the three run at the
        // same time in no fixed order.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(background), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SdkInitCoroutine(this, null));
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(background), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MobileAdsInitCoroutine(this, null));
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(background), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DownloaderInitCoroutine(this, null));
        // Registered in Application.onCreate, before any activity is created, so it sees every
        // activity in the process.
        registerActivityLifecycleCallbacks(new ActivityTracker());
        // ProcessLifecycleOwner reports the whole app moving between foreground and background,
        // not single activities.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new AppLifecycleObserver(this));

        ActionHandler actionHandler = new ActionHandler(this, 20);
        // Built last, after all other setup in onCreate.
        this.adManager = new BillingManager(this, actionHandler);
    }

    /**
     * Both static lazies are built on first access and shared across the process.
     */
    public static final Lazy firebaseAnalytics = LazyKt.lazy(new ProviderFunction(12));

    public static final Lazy featuredVideos = LazyKt.lazy(new ProviderFunction(13));
}
