// Stand-in for the bundled WorkManager constraint controllers built over one tracker; kind tells
// the controllers apart (-1 when the constructor has no kind).
package constraints;

import tracking.Tracker;

public class TrackerConstraint {
    public final Tracker tracker;
    public final int kind;

    public TrackerConstraint(Tracker tracker, int kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    public TrackerConstraint(Tracker tracker) {
        this(tracker, -1);
    }
}
