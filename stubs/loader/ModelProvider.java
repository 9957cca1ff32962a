// Stand-in for the bundled provider type held by app.registry.ClassBinding; TrackerSet hands it
// out as a tracking.Tracker, so it is one.
package loader;

public interface ModelProvider extends tracking.Tracker {
}
