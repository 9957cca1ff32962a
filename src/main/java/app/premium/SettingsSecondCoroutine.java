/*
 * Coroutine body that asks AppHelpers.preloadInterstitial for the "INTERSTITIAL_SETTING"
 * placement, with SwitchLambda kind 0 as its callback. create builds a new instance around the
 * same activity for each start, and invoke runs it at once.
 */
package app.premium;

import app.ads.SwitchLambda;
import app.util.AppHelpers;

import com.example.statussavourreels.Activity.SettingsActivity;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Preloads the settings interstitial ("INTERSTITIAL_SETTING") that back and the screen rows show. */
public final class SettingsSecondCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsActivity activity;

    public SettingsSecondCoroutine(final SettingsActivity activity, final Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        return new SettingsSecondCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(final Object scope, final Object continuation) {
        return ((SettingsSecondCoroutine) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // A failed start result is rethrown, so no preload is requested.
        ResultKt.throwOnFailure(result);
        // Returns Unit as soon as preloadInterstitial returns, so the coroutine completes on its
        // first run without suspending.
        AppHelpers.preloadInterstitial(this.activity, "INTERSTITIAL_SETTING", new SwitchLambda(0));
        return Unit.INSTANCE;
    }
}
