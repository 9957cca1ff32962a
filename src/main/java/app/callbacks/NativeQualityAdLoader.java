/*
 * Coroutine body that requests the "NATIVE_QUALITY" native ad for a VideoQualityActivity and
 * places it in the screen's ad container. invoke makes a fresh copy through create, tied to the
 * given continuation, and runs its body with Unit.
 */
package app.callbacks;

import app.ads.SwitchLambda;
import app.util.AppHelpers;
import com.example.statussavourreels.Ads.App;
import com.example.statussavourreels.Activity.Reels.Activity.VideoQualityActivity;
import kotlin.ResultKt;
import kotlin.Unit;

public final class NativeQualityAdLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final VideoQualityActivity activity;

    public NativeQualityAdLoader(VideoQualityActivity videoQualityActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = videoQualityActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new NativeQualityAdLoader(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((NativeQualityAdLoader) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        VideoQualityActivity videoQualityActivity = this.activity;
        // getBinding() is read when the coroutine runs, so the activity's binding must exist by
        // then. App.isInitialized and the placeholder choice are also read at that moment, not
        // when this object was built. The activity is passed as both the first and the second
        // argument.
        AppHelpers.showNative(videoQualityActivity, videoQualityActivity, "NATIVE_QUALITY", 2131558645, videoQualityActivity.getBinding().adContainer, AppHelpers.showsNativePlaceholder(videoQualityActivity), App.isInitialized, true, new SwitchLambda(videoQualityActivity, 12));
        return Unit.INSTANCE;
    }
}
