/*
 * Coroutine body that attaches the banner held by BannerAdManager to a FrameLayout, and only if
 * the manager has flagged an attach as pending. create copies the manager, layout, SwitchLambda
 * callback, flag and activity into a new instance per continuation, and invoke runs that copy
 * straight away; invokeSuspend finishes without suspending.
 */
package app.ads;

import kotlin.Unit;
import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BannerShowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    
    public final BannerAdManager manager;
    
    public final FrameLayout layout;
    
    public final SwitchLambda onLoaded;
    public final boolean flag;
    
    public final Activity activity;
    public BannerShowCoroutine(BannerAdManager bannerAdManager, FrameLayout frameLayout, SwitchLambda switchLambda, boolean flag, Activity activity, Continuation continuation) {
        
        super(2, continuation);
        this.manager = bannerAdManager;
        this.layout = frameLayout;
        this.onLoaded = switchLambda;
        this.flag = flag;
        this.activity = activity;
    }
    
    @Override
    public final Continuation create(
        Object value,
        Continuation continuation) {
        
        BannerAdManager bannerAdManager = manager;
        SwitchLambda switchLambda = onLoaded;
        return new BannerShowCoroutine(bannerAdManager, layout, switchLambda, flag, activity, continuation);
    }
    
    @Override
    public final Object invoke(Object scope, Object continuation) {
        
        return ((BannerShowCoroutine) create(
            (CoroutineScope) scope,
            (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        BannerAdManager bannerAdManager = manager;
        // pendingAttach is cleared before attaching, so a later run that finds it false does
        // nothing; without the check the banner could be attached again on every launch.
        if (bannerAdManager.pendingAttach) {
            bannerAdManager.pendingAttach = false;
            Log.d(
                "POST",
                "triggered");
            // onLoaded, flag and activity are passed through unchanged; their effect is decided
            // inside attachBannerToLayout.
            BannerAdManager.attachBannerToLayout(
                bannerAdManager,
                layout,
                onLoaded,
                flag,
                activity);
        }
        return Unit.INSTANCE;
    }
    
}
