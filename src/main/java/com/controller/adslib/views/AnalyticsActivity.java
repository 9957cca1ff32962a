/*
 * Shows saved items for a list of preference keys passed in by the launching intent. onCreate
 * first sets up edge-to-edge drawing for the running API level and then inflates the layout. It
 * attaches an insets listener to the root view. It reads the keys from the "listData" extra and
 * looks each one up in the app's SharedPreferences. Each stored JSON string is parsed into a
 * SavedItem with Gson, and any parsed items are sorted and handed to a RecyclerView. When no key
 * resolves to an item, the list view is left without an adapter.
 */
package com.controller.adslib.views;

import app.prefs.SavedItem;

import app.prefs.PreferencesFactory;

import app.compat.ViewCompatHelper;
import app.compat.ViewCompatStore;

import app.insets.InsetsListener;

import app.util.EmptyValues;
import app.util.CollectionUtils;

import app.sort.SortComparator;

import app.adapter.SavedItemAdapter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

import app.edge.SystemBarStyle;
import app.edge.EdgeDefaults;
import app.edge.EdgeToEdgeImpl;
import app.edge.EdgeToEdgeApi28;
import app.edge.EdgeToEdgeApi29;
import app.edge.EdgeToEdgeApi30;
import app.edge.SystemBarDefaults;

import app.base.BaseActivity;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.controller.adslib.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collection;
import java.util.WeakHashMap;
import kotlin.LazyKt;

public final class AnalyticsActivity extends BaseActivity {

    public static final int FLAG_NONE = 0;

    /**
     * Typed as Object and cast where used. It starts as an empty ArrayList and onCreate replaces
     * it with the "listData" extra or the shared empty list, so it is never null.
     */
    public Object dataList;
    /**
     * Holds the "listKeys" extra, or the shared empty list when that extra is absent.
     */
    public Object keyList;

    public AnalyticsActivity() {
        this.dataList = new ArrayList();
        this.keyList = new ArrayList();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        int defaultLight = EdgeDefaults.lightScrim;
        Function1 scrimVisibility = SystemBarDefaults.darkModeDetector;
        // The status bar style takes 0 for both of the values that the navigation bar style below
        // fills with the default light and dark scrims. Both styles share the same detector
        // function.
        SystemBarStyle statusBarStyle = new SystemBarStyle(0, 0, scrimVisibility);
        int lightColor = EdgeDefaults.lightScrim;
        int darkColor = EdgeDefaults.darkScrim;
        SystemBarStyle navigationBarStyle = new SystemBarStyle(lightColor, darkColor, scrimVisibility);
        View view = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(view, "window.decorView");
        Resources resources = view.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "view.resources");
        // The detector is called with the decor view's resources, and its Boolean result tells
        // setUp whether each bar is dark.
        boolean statusBarIsDark = (Boolean) scrimVisibility.invoke(resources);
        Resources resources2 = view.getResources();
        Intrinsics.checkNotNullExpressionValue(resources2, "view.resources");
        boolean navigationBarIsDark = (Boolean) scrimVisibility.invoke(resources2);
        int sdkInt = Build.VERSION.SDK_INT;
        // Pick the edge-to-edge implementation for the running API level
        EdgeToEdgeImpl edgeToEdge;
        // The thresholds are tested from highest to lowest so each device gets the newest
        // implementation it qualifies for. Anything below P uses the base one.
        if (sdkInt >= Build.VERSION_CODES.R) {
            edgeToEdge = new EdgeToEdgeApi30();
        } else if (sdkInt >= Build.VERSION_CODES.Q) {
            edgeToEdge = new EdgeToEdgeApi29();
        } else if (sdkInt >= Build.VERSION_CODES.P) {
            edgeToEdge = new EdgeToEdgeApi28();
        } else {
            edgeToEdge = new EdgeToEdgeImpl();
        }
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        // setUp applies both styles to the window and decor view, and adjustLayout then adjusts
        // the window. Both run before setContentView inflates the layout.
        edgeToEdge.setUp(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark);
        Window window1 = getWindow();
        Intrinsics.checkNotNullExpressionValue(window1, "window");
        edgeToEdge.adjustLayout(window1);
        setContentView(R.layout.activity_analytics);
        View mainView = findViewById(R.id.mainAnalytics);
        // The listener goes on the root of the inflated layout, so this lookup must follow
        // setContentView or findViewById would return null.
        InsetsListener insetListener = new InsetsListener(5);
        WeakHashMap weakHashMap = ViewCompatStore.viewMap;
        ViewCompatHelper.setInsetsListener(mainView, insetListener);
        ((TextView) findViewById(R.id.tvTitle)).setText("Module Version: 2.0.20");
        Object stringArrayListExtra = getIntent().getStringArrayListExtra("listData");
        Object emptyListValue = EmptyValues.emptyList;
        // getStringArrayListExtra returns null when the extra is absent. Falling back to the empty
        // list keeps the isEmpty check and the loop below from ever seeing null.
        this.dataList = stringArrayListExtra == null ? emptyListValue : stringArrayListExtra;
        ArrayList<String> stringArrayListExtra2 = getIntent().getStringArrayListExtra("listKeys");
        this.keyList = stringArrayListExtra2 != null ? stringArrayListExtra2 : emptyListValue;
        // With no keys, the lookup is skipped entirely and the list view is never set up.
        if (!((Collection) this.dataList).isEmpty()) {
            ArrayList savedItems = new ArrayList();
            for (String key : (Iterable<String>) this.dataList) {
                // A new lazy preferences holder is built for each key, and its getValue creates
                // the SharedPreferences on the first call.
                Lazy prefs = LazyKt.lazy(new PreferencesFactory(this, 0));
                Intrinsics.checkNotNullParameter(key, "key");
                Gson gson = new Gson();
                Object prefsValue = prefs.getValue();
                Intrinsics.checkNotNullExpressionValue(prefsValue, "getValue(...)");
                SharedPreferences sharedPreferences = (SharedPreferences) prefsValue;
                SavedItem savedItem = null;
                // A key with no stored string yields null and is skipped. Gson throws on malformed
                // JSON, and that exception leaves onCreate.
                String json = sharedPreferences.getString(key, null);
                if (json != null) {
                    savedItem = gson.fromJson(json, SavedItem.class);
                }
                // Only keys that parse to a non-null SavedItem are kept. For keys [a, b, c] with
                // only a and c stored, the list holds two items.
                if (savedItem != null) {
                    savedItems.add(savedItem);
                }
            }
            if (!savedItems.isEmpty()) {
                // Sorting is skipped for a single item, whose order cannot change.
                if (savedItems.size() > 1) {
                    CollectionUtils.sortWith(savedItems, new SortComparator(1));
                }
                View foundView = findViewById(R.id.rvSavedItem);
                Intrinsics.checkNotNullExpressionValue(foundView, "findViewById(...)");
                RecyclerView recyclerView = (RecyclerView) foundView;
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                // The adapter receives this same list instance, so it shows the sorted order.
                recyclerView.setAdapter(new SavedItemAdapter(savedItems));
            }
        }
    }
}
