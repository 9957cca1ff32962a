/*
 * Shows a native ad inside the ad screen fragment's container view when run as a coroutine. It
 * passes the fragment's activity and view lifecycle owner, along with the binding's container, to
 * AppHelpers.showNative. NativeAdStarter starts it on the fragment's lifecycle scope.
 */
package app.status;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import app.ads.SwitchLambda;
import app.util.AppHelpers;

import databinding.ItemAdPageBinding;
import kotlin.ResultKt;
import kotlin.Unit;

public final class NativeAdLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AdScreenFragment fragment;

    public NativeAdLoader(AdScreenFragment adScreenFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = adScreenFragment;
    }


    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Copies only the fragment reference into the new instance; the value argument is not
        // used.
        return new NativeAdLoader(this.fragment, continuation);
    }


    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((NativeAdLoader) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AdScreenFragment adScreenFragment = this.fragment;
        FragmentActivity requireActivity = adScreenFragment.requireActivity();
        // getViewLifecycleOwner throws while the fragment has no view, so this body must run only
        // between the view's creation and its destruction.
        LifecycleOwner viewLifecycleOwner = adScreenFragment.getViewLifecycleOwner();
        // The key, the resource id and the three boolean flags are passed through as written, with
        // a SwitchLambda built with 19 as the final argument.
        AppHelpers.showNative(requireActivity, viewLifecycleOwner, "NATIVE_PREVIEW", 2131558648, adScreenFragment.getBinding().container, true, false, true, new SwitchLambda(19));
        return Unit.INSTANCE;
    }
}
