/*
 * Checks AnalyticsActivity's saved-item list. The activity takes preference keys from the listData
 * extra and reads a JSON item stored under each key in the default preferences. It skips keys with
 * no entry and shows the items ordered by their time field, largest first. When no item is found,
 * it leaves the list without an adapter.
 */
package com.controller.adslib.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.controller.adslib.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsActivityTest {

    private AnalyticsActivity open(String... keys) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnalyticsActivity.class);
        intent.putStringArrayListExtra("listData", new ArrayList<>(Arrays.asList(keys)));
        return Robolectric.buildActivity(AnalyticsActivity.class, intent).setup().get();
    }

    @Test
    public void listsStoredItemsNewestFirstAndSkipsUnknownKeys() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("old", "{\"title\":\"Old\",\"value\":\"1\",\"time\":10}")
                .putString("new", "{\"title\":\"New\",\"value\":\"2\",\"time\":20}")
                .apply();
        // Only two of the three keys have entries, so the adapter holds two items and the missing
        // key is dropped.
        AnalyticsActivity activity = open("old", "missing", "new");

        RecyclerView list = activity.findViewById(R.id.rvSavedItem);
        // Measuring and laying out the list gives it child views to read; without this step
        // getChildAt would return null.
        list.measure(0, 0);
        list.layout(0, 0, 320, 480);
        assertEquals(2, list.getAdapter().getItemCount());
        TextView first = list.getChildAt(0).findViewById(R.id.tvItemTitle);
        // New has time 20 against Old's 10, so New is listed first.
        assertEquals("New", first.getText().toString());
        assertEquals("Module Version: 2.0.20", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void noStoredItemLeavesTheListWithoutAdapter() {
        AnalyticsActivity activity = open("missing");
        assertNull(((RecyclerView) activity.findViewById(R.id.rvSavedItem)).getAdapter());
    }
}
