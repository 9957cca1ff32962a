/*
 * Starts background quality loading for a VideoQualityActivity and gives the loader a callback
 * that updates the UI. Running the body only builds the callback and launches the loader. It does
 * not wait for loading to finish, and the launched job is not a child of the caller's coroutine.
 * create copies both the activity and the binding into the new instance, so the launched work sees
 * the same views.
 */
package app.callbacks;

import app.databinding.VideoQualityBinding;
import app.player.VideoQualityLoader;
import com.example.statussavourreels.Activity.Reels.Activity.VideoQualityActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Coroutine body that starts VideoQualityLoader in a scope built from Dispatchers.getIO(). It wires in a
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
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new LaunchVideoQualityUpdates(this.activity, this.binding, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LaunchVideoQualityUpdates) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Mode 1 selects the Pair branch of VideoQualityUiUpdater. That branch writes the size
        // text and sets the progress bar's max and progress from each (current, total) update.
        VideoQualityUiUpdater videoQualityUiUpdater = new VideoQualityUiUpdater(this.binding, 1);
        VideoQualityActivity videoQualityActivity = this.activity;
        // A new CoroutineScope is made on every run, so cancelling the caller does not cancel the
        // loader.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VideoQualityLoader(videoQualityActivity, videoQualityUiUpdater, null));
        return Unit.INSTANCE;
    }
}
