/*
 * Coroutine body that shows a native ad in the frame layout of the fragment's binding, using the
 * key NATIVE_SAVED_STATUS_SAVER and the ad_mob_native layout. It gets the activity, the view
 * lifecycle owner and the binding from the fragment. It passes them to AppHelpers.showNative along
 * with App.isInitialized and a SwitchLambda built with the fragment and 20. It has no suspension
 * point, so one invokeSuspend call completes it.
 */
package app.reels;

import kotlin.Unit;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import app.ads.SwitchLambda;
import app.util.AppHelpers;

import kotlin.jvm.internal.Intrinsics;

import com.example.statussavourreels.Ads.App;
import com.example.statussavourreels.R;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import binding.StatusReelsBinding;
import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine that sets up the native ad in the status reels frame layout.
 */
public final class NativeAdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StatusReelsFragment fragment;

    public NativeAdCoroutine(StatusReelsFragment statusReelsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = statusReelsFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new NativeAdCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((NativeAdCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        StatusReelsFragment statusReelsFragment = this.fragment;
        FragmentActivity activity = statusReelsFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");

        // getViewLifecycleOwner throws IllegalStateException when the fragment has no view, so
        // this must run after the view is created and before it is destroyed.
        LifecycleOwner viewLifecycleOwner = statusReelsFragment.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");

        String adKey = "NATIVE_SAVED_STATUS_SAVER";
        Object value = statusReelsFragment.getBinding();

        // App.isInitialized is read when this line runs, so showNative gets the value at that
        // moment. The literal true flags are passed as they are.
        AppHelpers.showNative(activity, viewLifecycleOwner, adKey, R.layout.ad_mob_native, ((StatusReelsBinding) value).frameLayout, true, App.isInitialized, true, new SwitchLambda(statusReelsFragment, 20));

        return Unit.INSTANCE;
    }
}
