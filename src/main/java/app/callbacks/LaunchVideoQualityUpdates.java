package app.callbacks;

import app.databinding.VideoQualityBinding;
import app.player.VideoQualityLoader;
import com.example.statussavourreels.Activity.Reels.Activity.VideoQualityActivity;

/**
 * Coroutine body that starts VideoQualityLoader in a scope built from coroutines.DispatcherPool.background. It wires in a
 * mode-1 VideoQualityUiUpdater so size updates reach this binding.
 */
public final class LaunchVideoQualityUpdates extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final VideoQualityBinding binding;
    public final VideoQualityActivity activity;

    public LaunchVideoQualityUpdates(VideoQualityActivity videoQualityActivity, VideoQualityBinding videoQualityBinding, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = videoQualityActivity;
        this.binding = videoQualityBinding;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new LaunchVideoQualityUpdates(this.activity, this.binding, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LaunchVideoQualityUpdates) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(a7.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.e_2.o0(obj);
        VideoQualityUiUpdater videoQualityUiUpdater = new VideoQualityUiUpdater(this.binding, 1);
        VideoQualityActivity videoQualityActivity = this.activity;
        // The result of the launch call is not kept. This body returns Unit at once instead of
        // waiting for the loader.
        coroutines.CoroutineLauncher.launch(coroutines.CoroutineLauncher.scopeOf(coroutines.DispatcherPool.background), null, 0, new VideoQualityLoader(videoQualityActivity, videoQualityUiUpdater, null), 3);
        return a7.x_2.a;
    }
}
