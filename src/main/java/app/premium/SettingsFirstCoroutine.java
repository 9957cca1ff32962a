/*
 * Coroutine body that places the settings native ad in the screen's adFrame through
 * AppHelpers.showNative, with SettingsActionCallback kind 7 as its callback. Each start builds a
 * new instance around the same activity through create. invoke runs the body at once, and the body
 * never suspends. Starting it twice issues two showNative requests.
 */
package app.premium;

import app.util.AppHelpers;
import com.example.statussavourreels.Activity.SettingsActivity;
import com.example.statussavourreels.Ads.App;
import com.example.statussavourreels.R;

import databinding.ActivitySettingsBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Shows the settings native ad in the screen's ad frame (placement "NATIVE_SETTING"). */
public final class SettingsFirstCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsActivity activity;

    public SettingsFirstCoroutine(final SettingsActivity activity, final Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        return new SettingsFirstCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(final Object scope, final Object continuation) {
        return ((SettingsFirstCoroutine) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // A failed start result is rethrown before the screen is touched.
        ResultKt.throwOnFailure(result);
        // The ad frame comes from the screen's binding through getValue, so the binding must be
        // creatable when this runs. The preload flag is computed once, when the body runs, so a
        // later change to isNavigating or App.isAdShowing does not reach this request.
        final SettingsActivity settingsActivity = this.activity;
        // While leaving the screen or while another ad shows, the placement only preloads; the
        // default callback case clears both flags.
        AppHelpers.showNative(settingsActivity, settingsActivity, "NATIVE_SETTING", R.layout.native_ad_container,
                ((ActivitySettingsBinding) settingsActivity.binding.getValue()).adFrame,
                AppHelpers.showsNativePlaceholder(settingsActivity), settingsActivity.isNavigating || App.isAdShowing, true,
                new SettingsActionCallback(settingsActivity, 7));
        return Unit.INSTANCE;
    }
}
