/*
 * Coroutine body that asks AppHelpers.readRemoteConfig for the "APP_OPEN_AD" value, passes a
 * PrefsUpdateAction of kind 1 as the callback, then returns Unit without suspending.
 */
package app.ads2;

import app.util.AppHelpers;
import com.example.statussavourreels.Ads.App;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class OpenAdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final App app;

    public OpenAdCoroutine(App app, Continuation continuation) {
        super(2, continuation);
        this.app = app;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new OpenAdCoroutine(this.app, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((OpenAdCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        App app = this.app;
        // Kind 1, unlike kind 2, reacts to an empty value by scheduling one more read through
        // AppInitAction, so an empty first answer gets a second chance.
        AppHelpers.readRemoteConfig(app, "APP_OPEN_AD", new PrefsUpdateAction(app, 1));
        return Unit.INSTANCE;
    }
}
