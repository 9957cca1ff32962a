/*
 * Marks the yearly plan as owned when adManager reports that purchase: it records the id in
 * lastSelectedId, dims and disables the plan's layout, shows its status label and selects the
 * plan.
 */
package app.premium

import app.util.AppHelpers
import com.example.statussavourreels.Activity.PremiumActivity
import com.example.statussavourreels.Ads.App

class YearlyPlanCheck(@JvmField val activity: PremiumActivity) {
     fun checkPlan() {
         val app = activity.applicationContext as App
        // A null adManager yields null here, which is not true, so nothing on the screen changes.
        if  (app.adManager?.isPurchased("statussaver_yearlysubscription") == true){
            activity.lastSelectedId = "statussaver_yearlysubscription"
             val LayoutPremiumBinding = activity.getBinding()
            LayoutPremiumBinding.yearlyPlanLayout.alpha = 0.5f
            LayoutPremiumBinding.yearlyPlanLayout.isEnabled = false
            AppHelpers.visible(LayoutPremiumBinding.yearlyPlanStatus)
            activity.selectPlan(false, false, true)
        }
    }
}
