/*
 * Marks the weekly plan as owned when adManager reports that purchase: it records the id in
 * lastSelectedId, dims and disables the plan's layout, shows its status label and selects the
 * plan.
 */
package app.premium

import app.util.AppHelpers
import com.example.statussavourreels.Activity.PremiumActivity
import com.example.statussavourreels.Ads.App

class WeeklyPlanCheck(@JvmField val activity: PremiumActivity) {
     fun checkPlan() {
         val app = activity.applicationContext as App
        if  (app.adManager?.isPurchased("statussaver_weeklysubscription") == true){
            activity.lastSelectedId = "statussaver_weeklysubscription"
            val LayoutPremiumBinding = activity.getBinding()
            LayoutPremiumBinding.weeklyPlanLayout.alpha = 0.5f
            LayoutPremiumBinding.weeklyPlanLayout.isEnabled = false
            AppHelpers.visible(LayoutPremiumBinding.weeklyPlanStatus)
            // The true flag comes first here; it is second in the monthly check and third in the
            // yearly check.
            activity.selectPlan(true, false, false)
        }
    }
}
