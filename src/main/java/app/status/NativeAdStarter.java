/*
 * Starts NativeAdLoader as a new coroutine on the fragment's lifecycle scope and returns at once
 * without waiting for it. Because that scope is tied to the fragment's lifecycle, the ad load is
 * cancelled when the fragment is destroyed.
 */
package app.status;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class NativeAdStarter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AdScreenFragment fragment;

    public NativeAdStarter(AdScreenFragment adScreenFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = adScreenFragment;
    }


    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new NativeAdStarter(this.fragment, continuation);
    }


    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((NativeAdStarter) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AdScreenFragment adScreenFragment = this.fragment;
        // The loader is built with a null continuation because launch supplies its own; the scope
        // comes from the fragment itself, not from its view lifecycle.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(adScreenFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NativeAdLoader(adScreenFragment, null));
        return Unit.INSTANCE;
    }
}
