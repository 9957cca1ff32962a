/*
 * Restores normal playback on the main thread after a touch-up. It relabels the speed text as 1x,
 * schedules an OfflinePlayerAction of kind 8 one second later, and sets the player's speed back to
 * 1.0. PlayerTouchListener launches it on every lift, so it also runs when the speed was never
 * raised.
 */
package app.callbacks;

import androidx.media3.common.PlaybackParameters;

import androidx.media3.exoplayer.ExoPlayer;
import app.util.AppHelpers;

import com.example.statussavourreels.Activity.Reels.Activity.OfflinePlayerActivity;
import com.example.statussavourreels.R;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SetSpeed1xTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OfflinePlayerActivity activity;

    public SetSpeed1xTask(OfflinePlayerActivity offlinePlayerActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = offlinePlayerActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Makes a copy bound to the given completion, carrying only the activity.
        return new SetSpeed1xTask(this.activity, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SetSpeed1xTask) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        OfflinePlayerActivity offlinePlayerActivity = this.activity;
        offlinePlayerActivity.getBinding().speedText.setText(AppHelpers.getString(offlinePlayerActivity, R.string.speed).concat(" 1x"));
        // The label changes immediately; the action runs 1000 ms later.
        AppHelpers.runDelayed(1000L, new OfflinePlayerAction(offlinePlayerActivity, 8));
        androidx.media3.common.Player p = offlinePlayerActivity.getPlayerViewModel().player;
        // With no player in the view model, only the label and the delayed action take effect.
        if (p != null) {
            PlaybackParameters current = p.getPlaybackParameters();
            // Restores normal speed and keeps the current pitch.
            p.setPlaybackParameters(new PlaybackParameters(1.0F, current.pitch));
        }
        return Unit.INSTANCE;
    }
}
