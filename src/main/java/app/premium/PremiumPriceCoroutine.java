/*
 * Sets up the premium screen in a suspend lambda that runs straight through without suspending. It
 * schedules a ProviderDispatch task on the binding with a delay, fills the three price labels,
 * attaches handlers to the browse button, close button and the three plan rows, and turns the
 * policy text into a tappable, colored link handled by PrivacyPolicySpan. Every step works on the
 * binding taken once from the activity's getBinding.
 */
package app.premium;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.example.statussavourreels.Activity.PremiumActivity;
import com.example.statussavourreels.R;

import app.status2.PrefsHelper;
import databinding.PremiumBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.dispatch.ProviderDispatch;
import app.util.AppHelpers;
import kotlin.ResultKt;

public final class PremiumPriceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PremiumActivity activity;

    public PremiumPriceCoroutine(final PremiumActivity activity, final Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        return new PremiumPriceCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(final Object scope, final Object continuation) {
        final PremiumPriceCoroutine premiumPriceCoroutine = (PremiumPriceCoroutine) this.create(scope, (Continuation) continuation);
        final Unit instance = Unit.INSTANCE;
        premiumPriceCoroutine.invokeSuspend(instance);
        return instance;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        ResultKt.throwOnFailure(result);
        final PremiumActivity premiumActivity = this.activity;
        final PremiumBinding binding = premiumActivity.getBinding();
        AppHelpers.runDelayed(1000L, new ProviderDispatch(binding, 5));
        // Each price is read from preferences by key, with a fixed fallback string passed in; the
        // stored text is shown as is, with no formatting.
        binding.weeklyPrice.setText(PrefsHelper.getStringPref(premiumActivity, "weekly_price", "1.99$"));
        final String monthlyPrice = PrefsHelper.getStringPref(premiumActivity, "monthly_price", "4.99$");
        binding.monthlyPrice.setText(monthlyPrice);
        final String yearlyPrice = PrefsHelper.getStringPref(premiumActivity, "yearly_price", "14.99$");
        binding.yearlyPrice.setText(yearlyPrice);
        AppHelpers.onClick(binding.browseStatus, new PremiumClickCallback(premiumActivity, 0));
        // Row wiring is 0 yearly, 1 monthly and 2 weekly; PremiumClickListener's switch must stay
        // in step with these assignments or taps will select the wrong plan.
        final PremiumClickListener yearlyListener = new PremiumClickListener(premiumActivity, 0);
        binding.yearlyPlan.setOnClickListener(yearlyListener);
        final PremiumClickListener monthlyListener = new PremiumClickListener(premiumActivity, 1);
        binding.monthlyPlan.setOnClickListener(monthlyListener);
        final PremiumClickListener weeklyListener = new PremiumClickListener(premiumActivity, 2);
        binding.weeklyPlan.setOnClickListener(weeklyListener);
        AppHelpers.onClick(binding.ivClose, new PremiumClickCallback(premiumActivity, 1));
        final TextView policyText = premiumActivity.getBinding().policyText;
        policyText.setClickable(true);
        // Without LinkMovementMethod, taps on the TextView never reach the ClickableSpan set
        // below.
        policyText.setMovementMethod(LinkMovementMethod.getInstance());
        final String string = premiumActivity.getString(R.string.premium_policy_link);
        final SpannableString text = new SpannableString(string);
        // Both spans cover the whole string, from 0 to its length, so a tap anywhere on the text
        // opens the policy.
        text.setSpan(new PrivacyPolicySpan(premiumActivity, policyText), 0, string.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // PrivacyPolicySpan.updateDrawState applies the same color, so recoloring the link means
        // changing both places.
        text.setSpan(new ForegroundColorSpan(policyText.getResources().getColor(R.color.premium_link, null)), 0, string.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        policyText.setText(text);
        return Unit.INSTANCE;
    }
}
