/*
 * Coroutine body that calls AppHelpers.readRemoteConfig with the App instance, the "APP_OPEN_AD"
 * key and PrefsUpdateAction kind 1.
 */
package app.premium;

import app.ads2.PrefsUpdateAction;
import app.util.AppHelpers;

import com.example.statussavourreels.Activity.SplashActivity;
import com.example.statussavourreels.Ads.App;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Coroutine body the splash starts with its progress: reads the app-open ad id and prepares that ad. */
public final class SplashAdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashActivity activity;

    public SplashAdCoroutine(SplashActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SplashAdCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create builds a new instance for the given continuation, and its body runs at once,
        // ending without suspension.
        return ((SplashAdCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The cast requires the activity's Application to be App. Any other Application class
        // throws ClassCastException here.
        App app = (App) activity.getApplication();
        AppHelpers.readRemoteConfig(app, "APP_OPEN_AD", new PrefsUpdateAction(app, 1));
        return Unit.INSTANCE;
    }
}
