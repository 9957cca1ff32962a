// Click listener that ignores clicks within an interval of the last one.
package clicks

import android.os.SystemClock
import android.view.View
import kotlin.jvm.internal.Ref

/**
 * The LongRef is shared, so listeners built with the same ref throttle one another.
 */
class ThrottledClickListener(
    private val lastClick: Ref.LongRef,
    private val intervalMs: Long,
    private val action: () -> Any?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val now = SystemClock.elapsedRealtime()
        // A stored 0 means no click yet, so the first click always runs. With intervalMs 500,
        // clicks at 1000 and 1300 ms run only the first; a dropped click does not reset the
        // window.
        if (lastClick.element != 0L && now - lastClick.element < intervalMs) return
        lastClick.element = now
        action()
    }
}
