/*
 * Releases each ExoPlayer held in the player adapter of an OnlinePlayerActivity. It can run as a
 * coroutine through invoke, or at once through run() when built with the one-argument constructor.
 * The players stay in the SparseArray after release, because nothing here removes or clears them.
 */
package app.callbacks;

import android.util.SparseArray;

import androidx.media3.exoplayer.ExoPlayer;

import com.example.statussavourreels.Activity.Reels.Activity.OnlinePlayerActivity;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ReleasePlayers extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final OnlinePlayerActivity activity;

    public ReleasePlayers(OnlinePlayerActivity onlinePlayerActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = onlinePlayerActivity;
    }

    public ReleasePlayers(OnlinePlayerActivity onlinePlayerActivity) {
        // No continuation is passed. That suits run(), since invokeSuspend never uses the
        // continuation.
        this(onlinePlayerActivity, null);
    }

    /** The body run at once, outside a coroutine. */
    public final Object run() {
        return invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ReleasePlayers(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ReleasePlayers) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        OnlinePlayerActivity onlinePlayerActivity = this.activity;
        SparseArray sparseArray = onlinePlayerActivity.getPlayerAdapter().players;
        int size = sparseArray.size();
        for (int index = 0; index < size; index++) {
            // The key is read and discarded; only the stored values are used.
            sparseArray.keyAt(index);
            ExoPlayer exoPlayer = (ExoPlayer) sparseArray.valueAt(index);
            // Slots that hold null are skipped.
            if (exoPlayer != null) {
                // Each release has its own try block. If one player throws, its stack trace is
                // printed and the loop carries on with the rest.
                try {
                    exoPlayer.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
