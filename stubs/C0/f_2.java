// Stand-in for Media3's DefaultAnalyticsCollector (its release task): the listener set (f), the current event time (D, none here) and sendEvent (I).
package C0;

import androidx.media3.common.util.ListenerSet;

public class f_2 {
    public final ListenerSet<Object> f;

    public f_2(ListenerSet<Object> listeners) {
        this.f = listeners;
    }

    public Object D() {
        // This stub always gives null, but Media3 builds an actual event time.
        return null;
    }

    /** Sends the event with the given flag to every listener at once. */
    public void I(Object eventTime, int eventFlag, ListenerSet.Event<Object> event) {
        f.sendEvent(eventFlag, event);
    }
}
