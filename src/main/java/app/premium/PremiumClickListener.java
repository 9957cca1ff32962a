/*
 * Click listener for PremiumActivity's plan rows; the index picks which plan selectPlan marks,
 * always passing exactly one true flag.
 */
package app.premium;

import android.view.View;

import com.example.statussavourreels.Activity.PremiumActivity;

public final class PremiumClickListener implements View.OnClickListener {
    public final int index;
    public final PremiumActivity activity;

    public PremiumClickListener(final PremiumActivity premiumActivity, final int index) {
        this.index = index;
        this.activity = premiumActivity;
    }

    @Override
    public final void onClick(final View view) {
        final PremiumActivity premiumActivity = this.activity;
        // As wired in PremiumPriceCoroutine, index 0 is the yearly row (third flag true), 1 the
        // monthly row (second flag) and 2 the weekly row (first flag); any index other than 0 or 1
        // selects weekly.
        switch (index) {
            case 0: {
                premiumActivity.selectPlan(false, false, true);
                break;
            }
            case 1: {
                premiumActivity.selectPlan(false, true, false);
                break;
            }
            default: {
                premiumActivity.selectPlan(true, false, false);
                break;
            }
        }
    }
}
