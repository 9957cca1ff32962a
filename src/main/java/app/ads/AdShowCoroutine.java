/*
 * Coroutine body that hands its ConfigurationHolder and onReady callback to
 * RemoteConfigFetcher.registerListenerAndRun and then completes with Unit, never suspending.
 * create rebuilds an instance with the same enabled flag, holder and callback for each
 * continuation, and invoke runs invokeSuspend on that new instance.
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

public final class AdShowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    
    public final boolean enabled;
    public final ConfigurationHolder configHolder;
    public final Function0 onReady;
    
    public AdShowCoroutine(boolean enabled, ConfigurationHolder configHolder, Function0 onReady, Continuation continuation) {
        
        super(2, continuation);
        this.enabled = enabled;
        this.configHolder = configHolder;
        this.onReady = onReady;
    }
    
    @Override
    public final Continuation create(
        Object value,
        Continuation continuation) {
        
        return new AdShowCoroutine(enabled, configHolder, onReady, continuation);
    }
    
    @Override
    public final Object invoke(Object scope, Object continuation) {
        
        // scope is only cast, not stored; the new instance takes all its state from this one's
        // fields.
        return ((AdShowCoroutine) create(
            (CoroutineScope) scope,
            (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before any registration happens.
        ResultKt.throwOnFailure(result);
        if (enabled) {
            RemoteConfigFetcher.registerListenerAndRun(configHolder, onReady);
        } else {
            RemoteConfigFetcher.registerListenerAndRun(configHolder, onReady);
        }
        return Unit.INSTANCE;
    }
}
