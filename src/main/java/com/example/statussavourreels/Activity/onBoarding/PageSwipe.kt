/*
 * Drives an auto-advancing pager. Each round fills the progress bar in tick steps, suspending
 * between steps, and then moves one page. Cancelling the calling coroutine stops it at the next
 * delay.
 */
package com.example.statussavourreels.Activity.onBoarding

import android.widget.ProgressBar
import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.delay

/**
 * Moves [viewPager] on by one page every [intervalMillis], at most [swipes] times, and fills
 * [progress] from 0 to its max over each interval in steps of [tickMillis]. Stops at the last page.
 */
suspend fun programmaticPageSwipe(
    viewPager: ViewPager2,
    swipes: Int,
    intervalMillis: Long,
    progress: ProgressBar,
    tickMillis: Long
) {
    // tickMillis must be above 0. For example, a 3000 ms interval with 50 ms ticks gives 60 steps,
    // and a tick longer than the interval still gives 1 step.
    val steps = (intervalMillis / tickMillis).coerceAtLeast(1L).toInt()
    repeat(swipes) {
        for (step in 0..steps) {
            // step runs from 0 to steps inclusive, so the bar starts at 0 and ends exactly at max.
            progress.progress = progress.max * step / steps
            if (step < steps) delay(tickMillis)
        }
        val count = viewPager.adapter?.itemCount ?: 0
        if (viewPager.currentItem >= count - 1) return
        viewPager.setCurrentItem(viewPager.currentItem + 1, true)
    }
}
