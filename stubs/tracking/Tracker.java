// Stand-in for the bundled WorkManager constraint tracker type (ConstraintTracker<T>) named by
// app.registry.TrackerSet; no members are called.
package tracking;

public interface Tracker<T> {
}
