/*
 * Coroutine body that looks up key in the stringParams map of a ConfigurationHolder and passes the
 * result to callback, finishing without suspending. create copies key, callback and holder into a
 * fresh instance per continuation, and invoke runs invokeSuspend on that copy.
 */
package app.ads;

import kotlin.Unit;
import actions.ConfigurationHolder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.util.LinkedHashMap;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ReadStringParamCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    
    public final ConfigurationHolder configHolder;
    public final String key;
    public final Function1 callback;
    
    public ReadStringParamCoroutine(
        Continuation continuation,
        String key,
        Function1 callback,
        ConfigurationHolder configHolder) {
        
        super(2, continuation);
        this.configHolder = configHolder;
        this.key = key;
        this.callback = callback;
    }
    
    @Override
    public final Continuation create(
        Object value,
        Continuation continuation) {
        
        return new ReadStringParamCoroutine(continuation, key, callback, configHolder);
    }
    
    @Override
    public final Object invoke(Object scope, Object continuation) {
        
        return ((ReadStringParamCoroutine) create(
            (CoroutineScope) scope,
            (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, so callback is not invoked.
        ResultKt.throwOnFailure(result);
        ConfigurationHolder holder = configHolder;
        // The cast requires stringParams to be a LinkedHashMap or null; any other Map type throws
        // ClassCastException.
        LinkedHashMap linkedHashMap = (LinkedHashMap) holder.stringParams;
        String value = linkedHashMap != null ? (String) linkedHashMap.get(key) : null;
        // A null map, a missing key and a key mapped to null all give an empty string, so callback
        // always gets a non-null String.
        if (value == null) {
            value = "";
        }
        callback.invoke(value);
        return Unit.INSTANCE;
    }
    
}
