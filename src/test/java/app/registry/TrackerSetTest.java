package app.registry;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import loader.ModelProvider;

import org.junit.Test;

public class TrackerSetTest {
    @Test
    public void findTrackerReturnsFirstAssignableBinding() {
        ModelProvider numbers = new ModelProvider() { };
        ModelProvider integers = new ModelProvider() { };
        TrackerSet set = new TrackerSet();
        set.trackers.add(new ClassBinding(Number.class, numbers));
        set.trackers.add(new ClassBinding(Integer.class, integers));
        assertSame(numbers, set.findTracker(Integer.class));
        assertNull(set.findTracker(String.class));
    }
}
