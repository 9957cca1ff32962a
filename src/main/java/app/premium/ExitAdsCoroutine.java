/*
 * Suspend lambda that, when launched for ExitActivity, asks AppHelpers.showNative to place the
 * exit screen's native ad, keyed NATIVE_EXIT and built from native_ad_container, into the
 * binding's adFrame. It passes the placeholder setting, whether navigation or another ad is in
 * progress, and ExitActivityCallback index 1, which clears both of those flags when run. The body
 * never suspends, so the whole call runs straight through on the launching thread.
 */
package app.premium;

import app.util.AppHelpers;
import com.example.statussavourreels.Activity.ExitActivity;
import com.example.statussavourreels.Ads.App;
import com.example.statussavourreels.R;

import databinding.ActivityExitBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ExitAdsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExitActivity activity;

    public ExitAdsCoroutine(final ExitActivity activity, final Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        // Each launch gets a fresh instance bound to the same activity; the value argument is not
        // used.
        return new ExitAdsCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(final Object scope, final Object continuation) {
        // Runs the body at once and always returns Unit; because invokeSuspend never suspends, all
        // work is done by the time invoke returns.
        final ExitAdsCoroutine exitAdsCoroutine = (ExitAdsCoroutine) this.create(scope, (Continuation) continuation);
        final Unit instance = Unit.INSTANCE;
        exitAdsCoroutine.invokeSuspend(instance);
        return instance;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // Rethrows if the coroutine was resumed with a failure; a normal start passes Unit.
        ResultKt.throwOnFailure(result);
        final ExitActivity exitActivity = this.activity;
        AppHelpers.showNative(exitActivity, exitActivity, "NATIVE_EXIT", R.layout.native_ad_container,
                ((ActivityExitBinding) exitActivity.binding.getValue()).adFrame,
                AppHelpers.showsNativePlaceholder(exitActivity), exitActivity.isNavigating || App.isAdShowing, true,
                new ExitActivityCallback(exitActivity, 1));
        return Unit.INSTANCE;
    }
}
