/*
 * Holds the premium screen's views: three plans (weekly, monthly and yearly), each with a card, a
 * price, a value and a status text, plus the close button, the browse-status text and the policy
 * text. The constructor takes sixteen views and derives every alias from them, so each plan's
 * three card names and the two close names point to one object. A change made through any of these
 * names shows through the others.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the premium layout, built by PremiumActions (code 2). The screen's code reaches the same
 * views under more than one name: a plan card is its layout, its plan and its plan layout; the close
 * button is ivClose and closeButton.
 */
public final class PremiumBinding {
    public final ConstraintLayout root;
    public final ImageView ivClose;
    public final ImageView closeButton;
    public final TextView browseStatus;
    public final TextView policyText;
    public final ConstraintLayout weeklyLayout;
    public final ConstraintLayout weeklyPlan;
    public final ConstraintLayout weeklyPlanLayout;
    public final TextView weeklyPrice;
    public final TextView weeklyValue;
    public final TextView weeklyPlanStatus;
    public final ConstraintLayout monthlyLayout;
    public final ConstraintLayout monthlyPlan;
    public final ConstraintLayout monthlyPlanLayout;
    public final TextView monthlyPrice;
    public final TextView monthlyValue;
    public final TextView monthlyPlanStatus;
    public final ConstraintLayout yearlyLayout;
    public final ConstraintLayout yearlyPlan;
    public final ConstraintLayout yearlyPlanLayout;
    public final TextView yearlyPrice;
    public final TextView yearlyValue;
    public final TextView yearlyPlanStatus;

    /**
     * The parameter order differs from the field order: monthly comes before weekly and the three
     * status texts come together, so callers must follow this signature.
     */
    public PremiumBinding(ConstraintLayout root, ImageView ivClose, TextView browseStatus, ConstraintLayout monthlyLayout,
            TextView monthlyPrice, TextView monthlyValue, TextView policyText, TextView monthlyPlanStatus,
            TextView weeklyPlanStatus, TextView yearlyPlanStatus, ConstraintLayout weeklyLayout, TextView weeklyPrice,
            TextView weeklyValue, ConstraintLayout yearlyLayout, TextView yearlyPrice, TextView yearlyValue) {
        this.root = root;
        this.ivClose = ivClose;
        // An alias, not a second view: closeButton == ivClose.
        this.closeButton = ivClose;
        this.browseStatus = browseStatus;
        this.policyText = policyText;
        this.weeklyLayout = weeklyLayout;
        // weeklyPlan and weeklyPlanLayout are the weeklyLayout card itself; monthly and yearly
        // follow the same pattern below.
        this.weeklyPlan = weeklyLayout;
        this.weeklyPlanLayout = weeklyLayout;
        this.weeklyPrice = weeklyPrice;
        this.weeklyValue = weeklyValue;
        this.weeklyPlanStatus = weeklyPlanStatus;
        this.monthlyLayout = monthlyLayout;
        this.monthlyPlan = monthlyLayout;
        this.monthlyPlanLayout = monthlyLayout;
        this.monthlyPrice = monthlyPrice;
        this.monthlyValue = monthlyValue;
        this.monthlyPlanStatus = monthlyPlanStatus;
        this.yearlyLayout = yearlyLayout;
        this.yearlyPlan = yearlyLayout;
        this.yearlyPlanLayout = yearlyLayout;
        this.yearlyPrice = yearlyPrice;
        this.yearlyValue = yearlyValue;
        this.yearlyPlanStatus = yearlyPlanStatus;
    }

    /**
     * Returns the root typed as View, not as ConstraintLayout.
     */
    public View getRoot() {
        return root;
    }
}
