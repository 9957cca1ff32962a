// Stand-in for Firebase Remote Config: serves the defaults the app sets, overridden by the values a run supplies.
// A run supplies values as a flat JSON object in the file named by the system property
// "remoteconfig.values" (e.g. -Dremoteconfig.values=/path/config.json); fetch reads that file.
// With no file named, a fetch fails as it would offline, and the defaults stay in force.
package com.google.firebase.remoteconfig;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class FirebaseRemoteConfig {
    public static final String VALUES_PROPERTY = "remoteconfig.values";

    public static final int LAST_FETCH_STATUS_SUCCESS = -1;
    public static final int LAST_FETCH_STATUS_NO_FETCH_YET = 0;
    public static final int LAST_FETCH_STATUS_FAILURE = 1;
    public static final int LAST_FETCH_STATUS_THROTTLED = 2;

    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> activated = new HashMap<>();
    private Map<String, String> fetched;
    private final Set<ConfigUpdateListener> listeners = new LinkedHashSet<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
    private int lastFetchStatus = LAST_FETCH_STATUS_NO_FETCH_YET;

    private static com.google.firebase.FirebaseApp app;

    /** The default FirebaseApp's instance, as the library keeps one per app. */
    public static synchronized FirebaseRemoteConfig getInstance() {
        com.google.firebase.FirebaseApp current = com.google.firebase.FirebaseApp.getInstance();
        if (instance == null || app != current) {
            instance = new FirebaseRemoteConfig();
            app = current;
        }
        return instance;
    }

    /**
     * Settings are only held and reported by getInfo; fetch ignores the minimum interval, within
     * which the library reuses its last fetch.
     */
    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> values) {
        defaults.clear();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            if (entry.getValue() != null) {
                defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return Tasks.forResult(null);
    }

    /** Reads the supplied values; fails when no readable file is named. */
    public synchronized Task<Void> fetch() {
        // Runs synchronously and hands back a finished task, where the library fetches over the
        // network and completes later.
        String path = System.getProperty(VALUES_PROPERTY);
        if (path == null || path.isEmpty()) {
            lastFetchStatus = LAST_FETCH_STATUS_FAILURE;
            return Tasks.forException(new FirebaseRemoteConfigException("No remote config values supplied (" + VALUES_PROPERTY + " unset)."));
        }
        try {
            JSONObject json = new JSONObject(new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8));
            Map<String, String> values = new HashMap<>();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                values.put(key, json.get(key).toString());
            }
            fetched = values;
            lastFetchStatus = LAST_FETCH_STATUS_SUCCESS;
            return Tasks.forResult(null);
        } catch (Exception e) {
            Log.w("FirebaseRemoteConfig", "Fetch failed: " + e);
            lastFetchStatus = LAST_FETCH_STATUS_FAILURE;
            return Tasks.forException(new FirebaseRemoteConfigException("Fetch failed: " + e.getMessage()));
        }
    }

    /** True when fetched values were made active; false when there was nothing new to activate. */
    public synchronized Task<Boolean> activate() {
        if (fetched == null) {
            return Tasks.forResult(false);
        }
        boolean changed = !fetched.equals(activated);
        activated.clear();
        activated.putAll(fetched);
        fetched = null;
        return Tasks.forResult(changed);
    }

    public Task<Boolean> fetchAndActivate() {
        Task<Void> fetch = fetch();
        if (!fetch.isSuccessful()) {
            return Tasks.forException(fetch.getException());
        }
        return activate();
    }

    /** The active value, else the default, else "" (with a warning, as the library does). */
    public synchronized String getString(String key) {
        String value = activated.get(key);
        if (value == null) {
            value = defaults.get(key);
        }
        if (value == null) {
            Log.w("FirebaseRemoteConfig", "No value of type 'String' exists for parameter key '" + key + "'.");
            return "";
        }
        return value;
    }


    public synchronized FirebaseRemoteConfigInfo getInfo() {
        return new FirebaseRemoteConfigInfo(lastFetchStatus, settings);
    }

    /** The stand-in has no server to push real-time updates, so listeners are only held. */
    public synchronized ConfigUpdateListenerRegistration addOnConfigUpdateListener(ConfigUpdateListener listener) {
        listeners.add(listener);
        return () -> {
            synchronized (FirebaseRemoteConfig.this) {
                listeners.remove(listener);
            }
        };
    }
}
