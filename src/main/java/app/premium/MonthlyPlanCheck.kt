/*
 * Marks the monthly plan as owned when adManager reports that purchase: it records the id in
 * lastSelectedId, dims and disables the plan's layout, shows its status label and selects the
 * plan.
 */
package app.premium

import app.util.AppHelpers
import com.example.statussavourreels.Activity.PremiumActivity
import com.example.statussavourreels.Ads.App

class MonthlyPlanCheck(@JvmField val activity: PremiumActivity) {
     fun checkPlan() {
         val app = activity.applicationContext as App
        // A null adManager makes the safe call yield null, which fails == true, so the screen is
        // left unchanged.
        if (app.adManager?.isPurchased("statussaver_monthlysubcription") == true){
            activity.lastSelectedId = "statussaver_monthlysubcription"
            val LayoutPremiumBinding = activity.getBinding()
            LayoutPremiumBinding.monthlyPlanLayout.alpha = 0.5f
            LayoutPremiumBinding.monthlyPlanLayout.isEnabled = false
            AppHelpers.visible(LayoutPremiumBinding.monthlyPlanStatus)
            activity.selectPlan(false, true, false)
        }
    }
}
