/*
 * Switches playback to double speed. It makes the speed label visible, sets its text to the
 * localized speed word plus 2x, and updates the player's playback parameters. Unlike
 * SetSpeed1xTask, it receives the layout binding directly and schedules no follow-up action.
 */
package app.callbacks;

import android.widget.TextView;

import androidx.media3.common.PlaybackParameters;

import app.databinding.OfflinePlayerBinding;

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

public final class SetSpeed2xTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OfflinePlayerBinding binding;
    public final OfflinePlayerActivity activity;

    public SetSpeed2xTask(OfflinePlayerBinding offlinePlayerBinding, OfflinePlayerActivity offlinePlayerActivity, Continuation continuation) {
        super(2, continuation);
        this.binding = offlinePlayerBinding;
        this.activity = offlinePlayerActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Copies the binding and activity into a new instance tied to the completion continuation.
        return new SetSpeed2xTask(this.binding, this.activity, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SetSpeed2xTask) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        TextView textView = this.binding.speedText;
        // The label is made visible here; SetSpeed1xTask only rewrites its text.
        AppHelpers.visible(textView);
        textView.setText(AppHelpers.getString(this.activity, R.string.speed).concat(" 2x"));
        androidx.media3.common.Player p = this.activity.getPlayerViewModel().player;
        // With no player, only the label changes.
        if (p != null) {
            PlaybackParameters current = p.getPlaybackParameters();
            // Doubles the speed and keeps the current pitch.
            p.setPlaybackParameters(new PlaybackParameters(2.0F, current.pitch));
        }
        return Unit.INSTANCE;
    }
}
