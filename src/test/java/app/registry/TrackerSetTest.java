/*
 * Checks how TrackerSet.findTracker picks a binding, and that a set built from PopupMenu2 holds
 * none.
 */
package app.registry;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import loader.ModelProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import trackers.PopupMenu2;
import tracking.Tracker;

@RunWith(RobolectricTestRunner.class)
public class TrackerSetTest {
    @Test
    public void findTrackerReturnsFirstAssignableBinding() {
        ModelProvider numbers = new ModelProvider() { };
        ModelProvider integers = new ModelProvider() { };
        TrackerSet set = new TrackerSet();
        set.trackers.add(new ClassBinding(Number.class, numbers));
        set.trackers.add(new ClassBinding(Integer.class, integers));
        // The Number binding comes first, and Number is assignable from Integer, so it wins over
        // the exact Integer binding after it. Nothing is assignable from String, so the result is
        // null.
        assertSame(numbers, set.findTracker(Integer.class));
        assertNull(set.findTracker(String.class));
    }

    @Test
    public void constraintSetHoldsNoBinding() {
        Tracker tracker = new Tracker() { };
        // The same anonymous Tracker fills all four arguments. The test expects no binding, so the
        // lookup for Integer gives null.
        TrackerSet set = new TrackerSet(new PopupMenu2(RuntimeEnvironment.getApplication(), tracker, tracker, tracker, tracker));
        assertNull(set.findTracker(Integer.class));
    }
}
