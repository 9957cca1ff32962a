/*
 * Holds a list of tracker constraints and looks up a tracker provider by class. The no-argument
 * constructor leaves the list empty. The PopupMenu2 constructor fills it from that holder's
 * trackers and context. findTracker scans the list for ClassBinding entries. Entries of other
 * types never match.
 */
package app.registry

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import constraints.BatteryConstraint
import constraints.NetworkConstraint
import constraints.TrackerConstraint
import network.ConnectivityConstants
import network.NetworkCallbackConstraint
import trackers.PopupMenu2
import tracking.Tracker

class TrackerSet {
    @JvmField
    val trackers: ArrayList<Any>

    constructor () {
        trackers = ArrayList()

    }

    constructor(trackers: PopupMenu2) {

        // Holds eight entries on Android P (API 28) and later; below that, the last entry is null
        // and filterNotNullTo drops it, leaving seven.
        this.trackers = arrayOf(
            TrackerConstraint(
                trackers.primaryTracker, 0
            ),
            TrackerConstraint(
                trackers.networkTracker
            ),
            TrackerConstraint(
                trackers.secondaryTracker, 4
            ),
            TrackerConstraint(
                trackers.sharedTracker, 2
            ),
            TrackerConstraint(
                trackers.sharedTracker, 3
            ),
            BatteryConstraint(trackers.sharedTracker),
            NetworkConstraint(trackers.sharedTracker),
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                ConnectivityConstants.TAG
                NetworkCallbackConstraint(trackers.context.getSystemService(
                    Context.CONNECTIVITY_SERVICE
                ) as ConnectivityManager)
            } else null
        ).filterNotNullTo(ArrayList<Any>())
    }

    /** Returns the provider of the first binding whose class is assignable from [clazz]. */
    @Synchronized
    fun findTracker(clazz: Class<*>): Tracker<*>? {
        // Indexed loop over the size read once, under this object's lock; only other synchronized
        // calls on this object wait for it.
        var i = 0
        val size = this.trackers.size
        while (i < size) {
            // The holder's constraints are no bindings, so they are passed over.
            val binding = trackers[i] as? ClassBinding
            // isAssignableFrom means modelClass equals clazz or is a supertype of it, so a binding
            // for Any matches every class; the first match in list order wins.
            if (binding != null && binding.modelClass.isAssignableFrom(clazz)) return binding.provider
            i=i+1
        }
        // Also reached for an empty list, as from the no-argument constructor.
        return null
    }

}
