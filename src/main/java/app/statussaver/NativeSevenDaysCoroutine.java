/*
 * A coroutine body that shows the seven-days screen's native ad in the binding's adContainer. Each
 * launch builds a fresh instance for the same screen through create, then runs invokeSuspend once
 * with Unit.
 */
package app.statussaver;

import app.binding.ActivitySevenDaysBinding;
import app.util.AppHelpers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import com.example.statussavourreels.Activity.StatusSavour.Activity.SevenDaysStatusScreen;
import com.example.statussavourreels.Ads.App;
import com.example.statussavourreels.R;
import kotlin.ResultKt;

public final class NativeSevenDaysCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SevenDaysStatusScreen screen;

    public NativeSevenDaysCoroutine(SevenDaysStatusScreen sevenDaysStatusScreen, Continuation continuation) {
        super(2, continuation);
        this.screen = sevenDaysStatusScreen;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // This is Kotlin's entry point for a suspend lambda: bind a new instance to the
        // continuation, then start it.
        return ((NativeSevenDaysCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // throwOnFailure rethrows if the coroutine was resumed with a failure; nothing here
        // suspends, so the body runs straight through.
        ResultKt.throwOnFailure(result);
        SevenDaysStatusScreen sevenDaysStatusScreen = this.screen;
        // The flag argument is true if either screen.isEnabled or App.isInitialized is set. The
        // SevenDaysFinishHandler of kind 1 clears both flags, so a later call passes false unless
        // something sets one of them again.
        AppHelpers.showNative(sevenDaysStatusScreen, sevenDaysStatusScreen, "NATIVE_SEVEN_DAYS_STATUS", R.layout.layout_native_ad, ((ActivitySevenDaysBinding) sevenDaysStatusScreen.binding.getValue()).adContainer, true, sevenDaysStatusScreen.isEnabled || App.isInitialized, true, new SevenDaysFinishHandler(sevenDaysStatusScreen, 1));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new NativeSevenDaysCoroutine(this.screen, continuation);
    }
}
