// Stand-in for a bundled WorkManager network constraint controller over one tracker.
package constraints;

import tracking.Tracker;

public class NetworkConstraint {
    public final Tracker tracker;

    public NetworkConstraint(Tracker tracker) {
        this.tracker = tracker;
    }
}
