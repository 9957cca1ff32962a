/*
 * Wraps one of several DownloadActivity jobs as a no-argument function, with the job chosen by the
 * kind given at construction. Kind 0 requests an interstitial with a MultiActionFunction
 * follow-up. Kind 1 inflates activity_download and checks its views before building a
 * DownloadActivityBinding. Kind 2 fills a list through a remote config read, and any other kind
 * reads a boolean extra from the activity's intent. Each invoke runs the chosen job again, and
 * nothing is kept between calls except the activity and the kind.
 */
package app.callbacks

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.dispatch.MultiActionFunction
import app.databinding.DownloadActivityBinding
import app.util.AppHelpers
import com.example.statussavourreels.Activity.Reels.Models.FeaturedVideo
import com.example.statussavourreels.Activity.Reels.Activity.DownloadActivity
import com.example.statussavourreels.Ads.App
import com.example.statussavourreels.R
import com.google.android.material.tabs.TabLayout

/**
 * The return type depends on kind: Unit for 0, DownloadActivityBinding for 1, ArrayList<DownloadItem>
 * for 2, Boolean otherwise. Callers must cast accordingly.
 */
class DownloadActivityAction(
    private val activity: DownloadActivity,
    private val kind: Int
) : () -> Any {
    /**
     * Any value other than 0, 1 or 2, including a negative one, falls to the intent branch, so an
     * unknown kind returns a Boolean instead of failing.
     */
    override fun invoke(): Any {
        return when (kind) {
            0 -> {

                // The callback handed to the ad request is a MultiActionFunction bound to the same
                // activity with kind 9, and the final false is forwarded as is.
                AppHelpers.showInterstitial(
                    activity,
                    "INTERSTITIAL_DOWNLOAD",
                    MultiActionFunction(activity, 9),
                    false
                )
                Unit

            }
            1 -> {

                val view: View = activity.layoutInflater.inflate(R.layout.activity_download, null, false)
                // missingId always names the view looked up next, so when a lookup returns null
                // the nesting is left and the throw reports that id. For example, if dl_sort is
                // absent, missingId is R.id.dl_sort when the last throw runs.
                var missingId = R.id.dl_ad_container
                val frameLayout = ViewBindings.findChildViewById<FrameLayout>(view, R.id.dl_ad_container)
                if (frameLayout != null) {
                    missingId = R.id.dl_back
                    val firstImage = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.dl_back)
                    if (firstImage != null) {
                        missingId = R.id.dl_sort
                        val secondImage = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.dl_sort)
                        if (secondImage != null) {
                            missingId = R.id.dl_progress_bar_layout
                            val includedView = ViewBindings.findChildViewById<View>(view, R.id.dl_progress_bar_layout)
                            if (includedView != null) {
                                // Views of the included layout are checked against its own root
                                if ((ViewBindings.findChildViewById<LinearLayout>(includedView, R.id.dl_progress_row)) != null) {
                                    // If the inner dl_progress_bar_layout is not found, missingId
                                    // still holds that id from the include lookup, so the throw at
                                    // the end of this branch reports it.
                                    if ((ViewBindings.findChildViewById<ConstraintLayout>(includedView, R.id.dl_progress_bar_layout)) != null) {
                                        missingId = R.id.dl_progress_label
                                        if ((ViewBindings.findChildViewById<TextView>(includedView, R.id.dl_progress_label)) != null) {
                                            // This cast keeps no result and throws
                                            // ClassCastException, not the NullPointerException
                                            // used for missing views, if the included root is not
                                            // a ConstraintLayout.
                                            includedView as ConstraintLayout
                                            missingId = R.id.dl_progress
                                            if ((ViewBindings.findChildViewById<ProgressBar>(includedView, R.id.dl_progress)) != null) {
                                                val root = view as ConstraintLayout
                                                missingId = R.id.dl_tabs
                                                val tabLayout = ViewBindings.findChildViewById<TabLayout>(view, R.id.dl_tabs)
                                                if (tabLayout != null) {
                                                    missingId = R.id.top_bar
                                                    // top_bar must exist for the binding to be built but
                                                    // is not passed to DownloadActivityBinding, and
                                                    // neither are the progress views checked above.
                                                    if ((ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.top_bar)) != null) {
                                                        missingId = R.id.dl_pager
                                                        val viewPager = ViewBindings.findChildViewById<ViewPager2>(view, R.id.dl_pager)
                                                        if (viewPager != null) {
                                                            return DownloadActivityBinding(
                                                                root,
                                                                frameLayout,
                                                                firstImage,
                                                                secondImage,
                                                                tabLayout,
                                                                viewPager
                                                            )
                                                        }
                                                    }
                                                }
                                                // Reached when dl_tabs, top_bar or dl_pager is
                                                // missing, and getResourceName turns the id into its
                                                // full package:type/entry name for the message.
                                                val resourceName = view.resources.getResourceName(missingId)
                                                throw NullPointerException("Missing required view with ID: " + resourceName)
                                            }
                                        }
                                    }
                                } else {
                                    // Set only here because dl_progress_row is the first lookup
                                    // inside the include, and until now missingId still named the
                                    // include itself.
                                    missingId = R.id.dl_progress_row
                                }
                                // Covers each miss inside the included layout: dl_progress_row,
                                // the inner dl_progress_bar_layout, dl_progress_label or
                                // dl_progress.
                                val resourceName = includedView.resources.getResourceName(missingId)
                                throw NullPointerException("Missing required view with ID: " + resourceName)
                            }
                        }
                    }
                }
                // Covers a missing dl_ad_container, dl_back, dl_sort or dl_progress_bar_layout
                // include in the top-level layout.
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)

            }
            2 -> {

                val videos = java.util.ArrayList<FeaturedVideo>()
                // The list is returned as soon as the config read returns. It holds only what
                // FeatureVideosAppender has added by then.
                AppHelpers.readRemoteConfig(
                    activity.applicationContext as App,
                    "ONLINE_FEATURED_VIDEO",
                    FeatureVideosAppender(0, videos)
                )
                videos

            }
            else -> {

                // Returns false when the intent lacks the ForMoveToHome extra, and getBooleanExtra
                // also yields this default if the extra is stored under another type.
                activity.intent.getBooleanExtra(
                    "ForMoveToHome",
                    false
                )

            }
        }
    }
}
