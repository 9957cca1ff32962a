/*
 * Shows subscription plans, tracks which product ID is selected and highlights that plan's card.
 * onCreate preselects the yearly plan, shows a toast when offline and starts two coroutines in the
 * lifecycle scope. selectPlan keeps selectedProductId and the three cards in step by highlighting
 * one plan and deselecting the other two. Back and closeScreen share one exit path, which returns
 * to the language screen when the intent carries "fromSplash".
 */
package com.example.statussavourreels.Activity;

import app.res.ResourceCompatCache;

import app.premium.LocaleActivity;
import app.premium.PremiumActions;
import app.premium.PremiumLaunchCoroutine;
import app.premium.PremiumPriceCoroutine;

import kotlin.Lazy;

import databinding.PremiumBinding;


import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import app.util.AppHelpers;

import com.example.statussavourreels.R;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PremiumActivity extends LocaleActivity {

    public static final int FLAG_NONE = 0;

    /**
     * Starts as the yearly product, matching the plan that onCreate highlights first.
     */
    public String selectedProductId = "statussaver_yearlysubscription";
    public final Lazy binding = LazyKt.lazy(new PremiumActions(this, 2));
    public String lastSelectedId = "";

    public PremiumActivity() {
        LazyKt.lazy(new PremiumActions(this, 3));
    }

    /**
     * Checks the flags in the order weekly, monthly, yearly and acts only on the first true one,
     * so selectPlan(true, false, true) selects weekly. With all three false, nothing changes.
     */
    public final void selectPlan(boolean weekly, boolean monthly, boolean yearly) {
        PremiumBinding binding = getBinding();
        if (weekly) {
            this.selectedProductId = "statussaver_weeklysubscription";
            highlightPlan(binding.weeklyPrice, binding.weeklyValue, binding.weeklyLayout);
            deselectPlan(binding.monthlyPrice, binding.monthlyValue, binding.monthlyLayout);
            deselectPlan(binding.yearlyPrice, binding.yearlyValue, binding.yearlyLayout);
            return;
        }
        if (monthly) {
            this.selectedProductId = "statussaver_monthlysubcription";
            highlightPlan(binding.monthlyPrice, binding.monthlyValue, binding.monthlyLayout);
            deselectPlan(binding.yearlyPrice, binding.yearlyValue, binding.yearlyLayout);
            deselectPlan(binding.weeklyPrice, binding.weeklyValue, binding.weeklyLayout);
            return;
        }
        if (yearly) {
            this.selectedProductId = "statussaver_yearlysubscription";
            highlightPlan(binding.yearlyPrice, binding.yearlyValue, binding.yearlyLayout);
            deselectPlan(binding.monthlyPrice, binding.monthlyValue, binding.monthlyLayout);
            deselectPlan(binding.weeklyPrice, binding.weeklyValue, binding.weeklyLayout);
        }
    }

    /**
     * Resets a plan card to the unselected text color and background. The null theme loads the
     * drawable without theme attributes.
     */
    public final void deselectPlan(TextView priceView, TextView valueView, ConstraintLayout layout) {
        priceView.setTextColor(getColor(R.color.premium_text_unselected));
        valueView.setTextColor(getColor(R.color.premium_text_unselected));
        Resources resources = getResources();
        ThreadLocal threadValues = ResourceCompatCache.threadValues;
        layout.setBackground(resources.getDrawable(R.drawable.premium_plan_unselected, null));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().root);
        // The preselected plan (yearly) shows selected until another is chosen or an owned one is marked.
        selectPlan(false, false, true);
        if (!AppHelpers.isOnline(this)) {
            // A duration of 0 is Toast.LENGTH_SHORT. The coroutines below still start while
            // offline.
            Toast.makeText(this, AppHelpers.getString(this, R.string.product_not_retrieved), 0).show();
        }
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PremiumLaunchCoroutine(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PremiumPriceCoroutine(this, null));
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back runs the same exit path as closing the screen. super is not called.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closeScreen();
        }
        return false;
    }

    /**
     * Counterpart of deselectPlan, with white text and the selected background.
     */
    public final void highlightPlan(TextView priceView, TextView valueView, ConstraintLayout layout) {
        priceView.setTextColor(getColor(R.color.white));
        valueView.setTextColor(getColor(R.color.white));
        Resources resources = getResources();
        ThreadLocal threadValues = ResourceCompatCache.threadValues;
        layout.setBackground(resources.getDrawable(R.drawable.premium_plan_selected, null));
    }

    public final PremiumBinding getBinding() {
        return (PremiumBinding) binding.getValue();
    }

    /**
     * finish runs in both cases. The language screen is opened with "fromSplash" set to true in
     * its extras.
     */
    public final void closeScreen() {
        // Coming from the splash screen, continue to the language picker
        if (getIntent().getBooleanExtra("fromSplash", false)) {
            Intent intent = new Intent(this, AppLanguageActivity.class);
            Bundle bundle = new Bundle();
            bundle.putBoolean("fromSplash", true);
            intent.putExtras(bundle);
            startActivity(intent);
        }
        finish();
    }
}
