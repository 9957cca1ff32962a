/*
 * Coroutine body that passes the held ConfigurationHolder and the onReady callback to
 * RemoteConfigFetcher.registerListenerAndRun, then completes with Unit without ever suspending.
 * create copies both captured fields into a fresh instance for each new continuation, and invoke
 * builds that copy and runs invokeSuspend on it, so one AdLoadCoroutine can be launched many times
 * with the same holder and callback.
 */
package app.ads;

import kotlin.Unit;
import actions.ConfigurationHolder;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AdLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    
    public final ConfigurationHolder configHolder;
    public final Function0 onReady;
    
    public AdLoadCoroutine(
        ConfigurationHolder imageItemBinding,
        Function0 onReady,
        Continuation continuation) {
        
        super(2, continuation);
        this.configHolder = imageItemBinding;
        this.onReady = onReady;
    }
    
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        
        return new AdLoadCoroutine(configHolder, onReady, continuation);
    }
    
    @Override
    public final Object invoke(Object scope, Object continuation) {
        
        return ((AdLoadCoroutine) create(
            (CoroutineScope) scope,
            (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumed result is rethrown here, so registration is skipped once the coroutine
        // has failed.
        ResultKt.throwOnFailure(result);
        RemoteConfigFetcher.registerListenerAndRun(configHolder, onReady);
        return Unit.INSTANCE;
    }
    
}
