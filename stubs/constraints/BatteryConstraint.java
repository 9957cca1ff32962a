// Stand-in for a bundled WorkManager constraint controller over one tracker.
package constraints;

import tracking.Tracker;

public class BatteryConstraint {
    public final Tracker tracker;

    public BatteryConstraint(Tracker tracker) {
        this.tracker = tracker;
    }
}
