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
import com.google.android.material.tabs.TabLayout

/**
 * The return type depends on kind: Unit for 0, DownloadActivityBinding for 1, ArrayList<AdItem>
 * for 2, Boolean otherwise. Callers must cast accordingly.
 */
class DownloadActivityAction(
    private val activity: DownloadActivity,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {

                // Passes the "INTERSTITIAL_DOWNLOAD" key with a MultiActionFunction of kind 9.
                AppHelpers.showInterstitial(
                    activity,
                    "INTERSTITIAL_DOWNLOAD",
                    MultiActionFunction(activity, 9),
                    false
                )
                Unit

            }
            1 -> {

                // Inflated with no parent and attachToRoot false, so the returned root is not
                // attached to any view group.
                val view: View = activity.layoutInflater.inflate(2131558430, null, false)
                // missingId always holds the ID about to be looked up, so the first lookup that
                // fails is the one named in the exception.
                var missingId = 2131362192
                val frameLayout = ViewBindings.findChildViewById<FrameLayout>(view, 2131362192)
                if (frameLayout != null) {
                    missingId = 2131362255
                    val firstImage = ViewBindings.findChildViewById<AppCompatImageView>(view, 2131362255)
                    if (firstImage != null) {
                        missingId = 2131362284
                        val secondImage = ViewBindings.findChildViewById<AppCompatImageView>(view, 2131362284)
                        if (secondImage != null) {
                            missingId = 2131362313
                            val includedView = ViewBindings.findChildViewById<View>(view, 2131362313)
                            if (includedView != null) {
                                // Views of the included layout are checked against its own root
                                if ((ViewBindings.findChildViewById<LinearLayout>(includedView, 2131362307)) != null) {
                                    // This ID equals the one that found includedView, now searched
                                    // under includedView itself.
                                    if ((ViewBindings.findChildViewById<ConstraintLayout>(includedView, 2131362313)) != null) {
                                        missingId = 2131362315
                                        if ((ViewBindings.findChildViewById<TextView>(includedView, 2131362315)) != null) {
                                            // Throws ClassCastException, not the
                                            // NullPointerException below, when the included root
                                            // is some other type.
                                            includedView as ConstraintLayout
                                            missingId = 2131362677
                                            if ((ViewBindings.findChildViewById<ProgressBar>(includedView, 2131362677)) != null) {
                                                // Same here: a root that is not a ConstraintLayout
                                                // ends in ClassCastException.
                                                val root = view as ConstraintLayout
                                                missingId = 2131362803
                                                val tabLayout = ViewBindings.findChildViewById<TabLayout>(view, 2131362803)
                                                if (tabLayout != null) {
                                                    missingId = 2131362856
                                                    if ((ViewBindings.findChildViewById<ConstraintLayout>(view, 2131362856)) != null) {
                                                        missingId = 2131362903
                                                        val viewPager = ViewBindings.findChildViewById<ViewPager2>(view, 2131362903)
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
                                                // Reached when the tab layout, the constraint layout
                                                // or the view pager is missing.
                                                val resourceName = view.resources.getResourceName(missingId)
                                                throw NullPointerException("Missing required view with ID: " + resourceName)
                                            }
                                        }
                                    }
                                } else {
                                    missingId = 2131362307
                                }
                                // Failures inside the included layout resolve the name through
                                // includedView.
                                val resourceName = includedView.resources.getResourceName(missingId)
                                throw NullPointerException("Missing required view with ID: " + resourceName)
                            }
                        }
                    }
                }
                // Reached when one of the first four lookups fails.
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)

            }
            2 -> {

                val videos = java.util.ArrayList<FeaturedVideo>()
                // The list is returned as soon as AppHelpers.readRemoteConfig returns. It holds only what
                // FeatureVideosAppender has added by then.
                AppHelpers.readRemoteConfig(
                    activity.applicationContext as App,
                    "ONLINE_FEATURED_VIDEO",
                    FeatureVideosAppender(0, videos)
                )
                videos

            }
            else -> {

                // A missing extra reads as false.
                activity.intent.getBooleanExtra(
                    "ForMoveToHome",
                    false
                )

            }
        }
    }
}
