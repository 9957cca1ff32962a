/*
 * Coroutine body, written as a SuspendLambda, that measures shared storage with StatFs and hands
 * the figures to StorageProgressUpdate on the main thread. create copies the captured activity and
 * updater into a new instance for each start. invoke creates that instance and runs its body at
 * once. The body never suspends, so the coroutine completes on that first run.
 */
package app.player;

import android.os.Environment;
import android.os.StatFs;

import app.callbacks.VideoQualityUiUpdater;

import com.example.statussavourreels.Activity.Reels.Activity.VideoQualityActivity;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Background step of the link-download screen: reads the used and total size of the shared storage
 * in GB, then shows them through StorageProgressUpdate on the main thread.
 */
public final class VideoQualityLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoQualityActivity activity;
    public final VideoQualityUiUpdater updater;

    public VideoQualityLoader(VideoQualityActivity activity, VideoQualityUiUpdater updater, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.updater = updater;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new VideoQualityLoader(activity, updater, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((VideoQualityLoader) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed start result is rethrown before any storage is read.
        ResultKt.throwOnFailure(result);
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        long gb = 1024L * 1024L * 1024L;
        // The LongRef boxes carry the two figures into StorageProgressUpdate.
        Ref.LongRef total = new Ref.LongRef();
        Ref.LongRef used = new Ref.LongRef();
        // Whole gigabytes, rounded down by integer division.
        total.element = stat.getTotalBytes() / gb;
        // Each term is rounded down separately. For example, 64.9 GB total and 10.5 GB available
        // give 64 - 10 = 54 used.
        used.element = total.element - stat.getAvailableBytes() / gb;
        // Launches on a scope created just for this call, so this body does not wait for the
        // update and returns right away.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StorageProgressUpdate(updater, used, total, null));
        return Unit.INSTANCE;
    }
}
