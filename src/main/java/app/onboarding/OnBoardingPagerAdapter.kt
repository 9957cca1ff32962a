/*
 * Maps ViewPager2 positions to four page fragments, leaving out the ad page when showAdPage is
 * false.
 */
package app.onboarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import pages.AdPage
import pages.FirstPage
import pages.SecondPage
import pages.ThirdPage

/**
 * The onboarding pages (MultiTaskCallback 7). With [showAdPage] the full-screen ad page follows
 * the first page; without it only the three content pages show.
 */
class OnBoardingPagerAdapter(activity: FragmentActivity, private val showAdPage: Boolean) :
    FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = if (showAdPage) 4 else 3

    override fun createFragment(position: Int): Fragment {
        // Without the ad page, positions 1 and 2 are the second and third pages.
        val page = if (showAdPage || position == 0) position else position + 1
        // The else branch covers page 3 and any larger value.
        return when (page) {
            0 -> FirstPage()
            1 -> AdPage()
            2 -> SecondPage()
            else -> ThirdPage()
        }
    }
}
