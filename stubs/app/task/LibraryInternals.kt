// Stand-ins for private members of served library classes that DispatchRunnable's library cases call
// (Media3 DefaultTimeBar, Material SideSheetBehavior): each does the member's work through public API.
package app.task

import androidx.customview.widget.ViewDragHelper
import androidx.media3.ui.DefaultTimeBar
import com.google.android.material.sidesheet.SideSheetBehavior

/**
 * DefaultTimeBar.stopScrubbing(canceled): the bar stops being pressed, its parent may intercept
 * touches again and it redraws. Its scrub listeners are private to the bar, so they are not called.
 */
internal fun DefaultTimeBar.d(canceled: Boolean) {
    // The canceled flag is ignored here; in DefaultTimeBar it only reaches the scrub listeners.
    isPressed = false
    parent?.requestDisallowInterceptTouchEvent(false)
    invalidate()
}

/**
 * SideSheetBehavior.viewDragHelper: private to the behavior, so not reachable; without it the
 * settling task takes its other branch and settles through setState.
 */
internal val SideSheetBehavior<*>.i: ViewDragHelper?
    get() = null

/** ViewDragHelper.continueSettling(deferCallbacks = true). */
internal fun ViewDragHelper.f(): Boolean = continueSettling(true)

/** SideSheetBehavior.state. */
internal val SideSheetBehavior<*>.h: Int
    get() = state

/** SideSheetBehavior.setStateInternal: setState settles to the state, ending at once when the sheet is already there. */
internal fun SideSheetBehavior<*>.w(state: Int) {
    setState(state)
}
