/*
 * Turns ViewPager2 page selections into a call on the target activity; kind picks which activity
 * type target is cast to and which method runs.
 */
package app.callbacks

import androidx.viewpager2.widget.ViewPager2
import com.example.statussavourreels.Activity.Reels.Activity.OnlinePlayerActivity

/**
 * Page changes of a ViewPager2, chosen by [kind]: 0 is the online reels pager (target an
 * OnlinePlayerActivity), 1 the preview pager (target a PreviewActivity, whose buttons follow the page).
 */
class PageChangeCallback(val target: Any, val extra: Any, val kind: Int) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // Any other kind ignores the selection; a target that does not match its kind throws
        // ClassCastException on the first page change.
        when (kind) {
            0 -> (target as OnlinePlayerActivity).onPageShown(position)
            1 -> (target as com.example.statussavourreels.Activity.StatusSavour.Activity.PreviewActivity).updateVisibility()
            else -> Unit
        }
    }
}
