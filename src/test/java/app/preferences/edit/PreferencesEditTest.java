/*
 * Runs two preference edit helpers through runBlocking. PreferencesCopyEdit applies the block to a
 * new MutablePreferences and leaves the input as it was. PreferencesEditBlock returns preferences
 * whose b.a flag reads true.
 */
package app.preferences.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import androidx.datastore.preferences.core.MutablePreferences;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;

public class PreferencesEditTest {
    @Test
    public void copyEditLeavesInputAndEditBlockFreezesResult() throws Exception {
        Map<Object, Object> map = new HashMap<>();
        map.put("k", 1);
        MutablePreferences input = new MutablePreferences(map, true);
        // The block changes k from 1 to 2 on the copy. The input must still read 1, and copy.b.a
        // must still be false.
        MutablePreferences copy = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                PreferencesCopyEditKt.PreferencesCopyEdit(input, (prefs, c) -> {
                    prefs.preferencesMap.put("k", 2);
                    return Unit.INSTANCE;
                }, cont));
        assertNotSame(input, copy);
        assertFalse(copy.b.a.get());
        assertEquals(1, input.asMap().get("k"));
        assertEquals(2, copy.asMap().get("k"));

        MutablePreferences edited = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                PreferencesEditBlockKt.PreferencesEditBlock(copy, (prefs, c) -> prefs, cont));
        assertTrue(edited.b.a.get());
    }
}
