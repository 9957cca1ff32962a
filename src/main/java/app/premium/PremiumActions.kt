/*
 * Runs one of four premium-screen steps, picked by the action code fixed at construction. Code 0
 * closes the screen. Code 1 checks connectivity and whether the selected product already appears
 * in lastSelectedId, then either queries product details through adManager or shows a toast. Code
 * 2 inflates the premium layout, verifies each required child view and wraps the kept ones in a
 * PremiumBinding. Any other code reads the fromSplash extra from the activity's intent. The
 * plan-check classes set lastSelectedId when they find a purchase, and that value is what lets
 * code 1 recognize an owned plan.
 */
package app.premium

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.dispatch.MultiActionFunction
import app.util.AppHelpers
import com.example.statussavourreels.Activity.PremiumActivity
import com.example.statussavourreels.Ads.App
import com.example.statussavourreels.R
import databinding.PremiumBinding
import java.util.Locale

/**
 * Because action is fixed when the object is built, one instance repeats the same step on every
 * invoke.
 */
class PremiumActions(@JvmField val activity: PremiumActivity, @JvmField val action: Int): Function0<Any?> {
    /**
     * Returns Any? because the branches yield different types: codes 0 and 1 give Unit, code 2
     * gives a PremiumBinding or throws, and any other code gives a Boolean.
     */
    override operator fun invoke(): Any? {
        when (action) {
            0 -> {
                activity.closeScreen()
                return Unit
            }

            1 -> {
                // The network check comes first, so taps made while offline reach neither the
                // ownership comparison nor the billing query.
                if (AppHelpers.isOnline(activity)){
                    val lowerCase = activity.lastSelectedId.lowercase(Locale.ROOT)
                    // Ownership is a substring test on the trimmed, lowercased lastSelectedId,
                    // while selectedProductId is used as given, so it matches only if its own
                    // letters are lowercase. Example: with lastSelectedId
                    // "statussaver_weeklysubscription", selecting "statussaver_weeklysubscription"
                    // matches and shows the toast, while selecting
                    // "statussaver_yearlysubscription" goes on to the query.
                    if (!lowerCase.trim().contains(activity.selectedProductId)) {
                        val app = activity.applicationContext as App
                        // When adManager is null, the safe call skips the query and the tap has no
                        // visible effect. The product id goes in as a one-element array, together
                        // with a MultiActionFunction built from this activity and code 8.
                        app.adManager?.queryProductDetails(
                            arrayOf(activity.selectedProductId),
                            MultiActionFunction(activity,8))
                    } else {
                        // Shown when the selected product is already contained in lastSelectedId,
                        // which the plan checks fill once a purchase is detected.
                        Toast.makeText(activity, AppHelpers.getString(activity, R.string.you_already), Toast.LENGTH_SHORT).show()
                    }
                } else {
                    // Reached when AppHelpers.isOnline(activity) is false. Nothing is queried in that case.
                    Toast.makeText(activity, AppHelpers.getString(activity, R.string.no_internet_conn), Toast.LENGTH_SHORT).show()

                }
                // The online and offline paths both end here with Unit.
                return Unit
            }

            // Each lookup below is nested inside the previous one, so the first null stops the
            // chain and control drops to the throw after it.
            2 -> {
                // Inflates the premium layout and binds its views; a missing view is reported by its id
                val inflate = activity.layoutInflater.inflate(R.layout.premium, null, false)
                // missingId always holds the id of the view about to be looked up. When a lookup returns
                // null, the nested chain falls through with missingId naming the first missing view, so
                // each assignment must stay before its lookup.
                var missingId = R.id.ivClose

                // ivClose is the first lookup, so if it is absent, missingId still holds its
                // initial value.
                val imageView = ViewBindings.findChildViewById<ImageView>(inflate, R.id.ivClose)
                if (imageView != null) {
                    missingId = R.id.browseStatus
                    val textView = ViewBindings.findChildViewById<TextView>(inflate, R.id.browseStatus)
                    if (textView != null) {
                        missingId = R.id.premiumTitle
                        // premiumTitle, premiumSubtitle and premiumFeatures are checked only for
                        // presence. Their references are neither kept nor passed to
                        // PremiumBinding.
                        if ((ViewBindings.findChildViewById<TextView>(inflate, R.id.premiumTitle)) != null) {
                            missingId = R.id.premiumSubtitle
                            if ((ViewBindings.findChildViewById<TextView>(inflate, R.id.premiumSubtitle)) != null) {
                                missingId = R.id.premiumFeatures
                                if ((ViewBindings.findChildViewById<LinearLayout>(inflate, R.id.premiumFeatures)) != null) {
                                    // The inflated root itself must be a ConstraintLayout, or this
                                    // cast throws ClassCastException instead of the missing-view
                                    // error below. The cast runs only after the first five lookups
                                    // succeed.
                                    val rootLayout = inflate as ConstraintLayout
                                    missingId = R.id.monthlyLayout
                                    val constraintLayout =
                                        ViewBindings.findChildViewById<ConstraintLayout>(inflate, R.id.monthlyLayout)
                                    if (constraintLayout != null) {
                                        missingId = R.id.monthlyPrice
                                        val textView3 =
                                            ViewBindings.findChildViewById<TextView>(inflate, R.id.monthlyPrice)
                                        if (textView3 != null) {
                                            missingId = R.id.monthlyValue
                                            val textView4 =
                                                ViewBindings.findChildViewById<TextView>(inflate, R.id.monthlyValue)
                                            if (textView4 != null) {
                                                missingId = R.id.premiumCancelNote
                                                // premiumCancelNote through premiumTerms are also
                                                // presence checks only. The next view that is kept
                                                // is policyText.
                                                if ((ViewBindings.findChildViewById<TextView>(inflate, R.id.premiumCancelNote)) != null) {
                                                    missingId = R.id.premiumPlans
                                                    if ((ViewBindings.findChildViewById<LinearLayout>(inflate, R.id.premiumPlans)) != null) {
                                                        missingId = R.id.premiumHeader
                                                        if ((ViewBindings.findChildViewById<TextView>(inflate, R.id.premiumHeader)) != null) {
                                                            missingId = R.id.premiumScroll
                                                            if ((ViewBindings.findChildViewById<ScrollView>(inflate, R.id.premiumScroll)) != null) {
                                                                missingId = R.id.premiumTerms
                                                                if ((ViewBindings.findChildViewById<TextView>(inflate, R.id.premiumTerms)) != null) {
                                                                    missingId = R.id.policyText
                                                                    val textView5 =
                                                                        ViewBindings.findChildViewById<TextView>(inflate, R.id.policyText)
                                                                    if (textView5 != null) {
                                                                        missingId = R.id.monthlyPlanStatus
                                                                        val textView6 =
                                                                            ViewBindings.findChildViewById<TextView>(inflate, R.id.monthlyPlanStatus)
                                                                        if (textView6 != null) {
                                                                            missingId = R.id.weeklyPlanStatus
                                                                            val textView7 =
                                                                                ViewBindings.findChildViewById<TextView>(inflate, R.id.weeklyPlanStatus)
                                                                            if (textView7 != null) {
                                                                                missingId = R.id.yearlyPlanStatus
                                                                                val textView8 =
                                                                                    ViewBindings.findChildViewById<TextView>(inflate, R.id.yearlyPlanStatus)
                                                                                if (textView8 != null) {
                                                                                    missingId = R.id.weeklyLayout
                                                                                    val constraintLayout2 =
                                                                                        ViewBindings.findChildViewById<ConstraintLayout>(inflate, R.id.weeklyLayout)
                                                                                    if (constraintLayout2 != null) {
                                                                                        missingId = R.id.weeklyPrice
                                                                                        val textView9 =
                                                                                            ViewBindings.findChildViewById<TextView>(inflate, R.id.weeklyPrice)
                                                                                        if (textView9 != null) {
                                                                                            missingId = R.id.weeklyValue
                                                                                            val textView10 =
                                                                                                ViewBindings.findChildViewById<TextView>(inflate, R.id.weeklyValue)
                                                                                            if (textView10 != null) {
                                                                                                missingId = R.id.yearlyLayout
                                                                                                val constraintLayout3 =
                                                                                                    ViewBindings.findChildViewById<ConstraintLayout>(inflate, R.id.yearlyLayout)
                                                                                                if (constraintLayout3 != null) {
                                                                                                    missingId = R.id.yearlyPrice
                                                                                                    val textView11 =
                                                                                                        ViewBindings.findChildViewById<TextView>(inflate, R.id.yearlyPrice)
                                                                                                    if (textView11 != null) {
                                                                                                        missingId = R.id.yearlyValue
                                                                                                        val textView12 =
                                                                                                            ViewBindings.findChildViewById<TextView>(inflate, R.id.yearlyValue)
                                                                                                        if (textView12 != null) {
                                                                                                            // Arguments are positional, so their order must
                                                                                                            // match the PremiumBinding constructor: root, close
                                                                                                            // icon, browseStatus, then the monthly layout, price
                                                                                                            // and value, then policyText, then the monthly,
                                                                                                            // weekly and yearly status labels, and finally the
                                                                                                            // weekly and yearly layouts, each with its price and
                                                                                                            // value.
                                                                                                            return PremiumBinding(
                                                                                                                rootLayout,
                                                                                                                imageView,
                                                                                                                textView,
                                                                                                                constraintLayout,
                                                                                                                textView3,
                                                                                                                textView4,
                                                                                                                textView5,
                                                                                                                textView6,
                                                                                                                textView7,
                                                                                                                textView8,
                                                                                                                constraintLayout2,
                                                                                                                textView9,
                                                                                                                textView10,
                                                                                                                constraintLayout3,
                                                                                                                textView11,
                                                                                                                textView12
                                                                                                            )
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when some lookup returned null. getResourceName turns the id into a
                // name of the form package:id/entry, and it throws Resources.NotFoundException if
                // the id is not a known resource.
                val resourceName: String = inflate.getResources().getResourceName(missingId)
                // Example: if weeklyPrice is absent, missingId was set to R.id.weeklyPrice just
                // before that lookup, so the message ends in id/weeklyPrice. Nothing in this
                // method catches the exception, so it propagates to the caller of invoke.
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }

            else -> {
                // Any code other than 0, 1 and 2 lands here, including negative values. The extra
                // defaults to false when the intent lacks it.
                return activity.intent.getBooleanExtra("fromSplash", false)

            }
        }
    }
}
