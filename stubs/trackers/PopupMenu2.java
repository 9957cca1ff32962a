// Stand-in for the bundled WorkManager Trackers holder: only the fields app.registry.TrackerSet reads.
package trackers;

import android.content.Context;

import tracking.Tracker;

public class PopupMenu2 {
    public final Context context;
    public final Tracker primaryTracker;
    public final Tracker networkTracker;
    public final Tracker secondaryTracker;
    public final Tracker sharedTracker;

    public PopupMenu2(Context context, Tracker primaryTracker, Tracker networkTracker, Tracker secondaryTracker, Tracker sharedTracker) {
        this.context = context;
        this.primaryTracker = primaryTracker;
        this.networkTracker = networkTracker;
        this.secondaryTracker = secondaryTracker;
        this.sharedTracker = sharedTracker;
    }
}
