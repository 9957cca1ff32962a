/*
 * Coroutine body that resolves one string for key from the remoteConfig object held by an
 * ImageItemBinding and passes it to callback. It first looks in the JSON of the container returned
 * by handler.c.c(); on a hit it submits one DownloadRunnable per BiConsumer in handler.a to
 * handler.b, and on a miss it falls back to the JSON of handler.d.c(). The callback receives
 * exactly one value on every run: the found string, or an empty string when remoteConfig is null
 * or neither container has the key.
 */
package app.ads;

import kotlin.Unit;
import android.util.Log;
import app.download2.ImageItemBinding;
import app.task.DownloadRunnable;
import com.google.android.gms.common.util.BiConsumer;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.util.HashSet;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.json.JSONException;
import kotlinx.coroutines.CoroutineScope;

public final class FetchRemoteStringCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    
    public final Function1 callback;
    
    public final ImageItemBinding configHolder;
    
    public final String key;
    
    public FetchRemoteStringCoroutine(
        Continuation continuation,
        String key,
        Function1 callback,
        ImageItemBinding configHolder) {
        
        super(2, continuation);
        this.callback = callback;
        this.configHolder = configHolder;
        this.key = key;
    }
    
    @Override
    public final Continuation create(
        Object value,
        Continuation continuation) {
        
        return new FetchRemoteStringCoroutine(continuation, key, callback, configHolder);
    }
    
    @Override
    public final Object invoke(Object scope, Object continuation) {
        
        return ((FetchRemoteStringCoroutine) create(
            (CoroutineScope) scope,
            (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ImageItemBinding imageItemBinding = configHolder;
        String string;
        // The cast throws if remoteConfig holds some other type; null is allowed and leads to an
        // empty string.
        f6.c_2 remoteConfig = (f6.c_2) imageItemBinding.remoteConfig;
        if (remoteConfig != null) {
            String configKey = key;
            g6.i handler = remoteConfig.h;
            // The activated config is read first, the defaults only when it has no value
            g6.d_2 activated = handler.c.c();
            String defaultValue = null;
            if (activated != null) {
                try {
                    // getString throws JSONException when the key is absent, which is caught here
                    // and treated as no value.
                    string = activated.b.getString(configKey);
                } catch (JSONException e) {
                    string = null;
                }
            } else {
                string = null;
            }
            if (string != null) {
                g6.d_2 container = handler.c.c();
                if (container != null) {
                    HashSet listeners = handler.a;
                    // The lock on handler.a is held for the whole loop, so code that also locks
                    // the set cannot change it while runnables are submitted.
                    synchronized (listeners) {
                        for (BiConsumer consumer : (HashSet<BiConsumer>) handler.a) {
                            handler.b.execute(new DownloadRunnable(
                                consumer,
                                configKey,
                                container,
                                29));
                        }
                        
                    }
                }
            } else {
                
                g6.d_2 defaults = handler.d.c();
                if (defaults != null) {
                    try {
                        defaultValue = defaults.b.getString(configKey);
                    } catch (JSONException e) {
                    }
                }
                if (defaultValue != null) {
                    string = defaultValue;
                } else {
                    // A key missing from both containers logs a warning naming it and falls back
                    // to an empty string, so callers cannot tell a missing key from a stored empty
                    // value.
                    Log.w("FirebaseRemoteConfig", "No value of type 'String' exists for parameter key '" + configKey + "'.");
                    string = "";
                }
            }
        } else {
            
            string = "";
        }
        callback.invoke(string);
        
        return Unit.INSTANCE;
    }
    
}
