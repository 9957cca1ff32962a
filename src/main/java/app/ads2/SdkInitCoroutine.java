/*
 * Coroutine body that sets up the default FirebaseApp from the App and returns Unit without
 * suspending. FirebaseApp.getInstance in DownloaderInitCoroutine only succeeds once a default app
 * exists, so its installation id lookup depends on this running first.
 */
package app.ads2;

import com.example.statussavourreels.Ads.App;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SdkInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final App app;

    public SdkInitCoroutine(App app, Continuation continuation) {
        super(2, continuation);
        this.app = app;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SdkInitCoroutine(this.app, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SdkInitCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // When a default app already exists, initializeApp returns it instead of creating another,
        // so running this coroutine twice creates no second default app.
        com.google.firebase.FirebaseApp.initializeApp(this.app);
        return Unit.INSTANCE;
    }
}
