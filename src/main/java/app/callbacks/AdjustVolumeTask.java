/*
 * Converts a vertical drag distance into a new music-stream volume, shows it as a percentage
 * through a main-thread coroutine, and sets the stream volume directly. PlayerTouchListener
 * launches this task on the IO dispatcher and supplies startVolume, captured at touch-down, and
 * the sensitivity. The activity supplies maxVolume, screenHeight and the AudioManager.
 */
package app.callbacks;

import android.media.AudioManager;
import android.util.Log;

import androidx.lifecycle.LifecycleOwnerKt;

import com.example.statussavourreels.Activity.Reels.Activity.OfflinePlayerActivity;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class AdjustVolumeTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long distance;
    public final PlayerTouchListener touchHandler;
    public final OfflinePlayerActivity activity;

    public AdjustVolumeTask(long distance, PlayerTouchListener playerTouchListener, OfflinePlayerActivity offlinePlayerActivity, Continuation continuation) {
        super(2, continuation);
        this.distance = distance;
        this.touchHandler = playerTouchListener;
        this.activity = offlinePlayerActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AdjustVolumeTask(this.distance, this.touchHandler, this.activity, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((AdjustVolumeTask) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Log.e("TAG", "adjustVolume: Call diff value " + this.distance);
        // Scales the vertical swipe distance to the stream's volume range.
        int volumeChange = (int) (((((float) this.distance) * this.touchHandler.volumeSensitivity) * ((float) this.activity.maxVolume)) / ((float) this.activity.screenHeight));
        // Subtracting means a drag upward, which gives a negative distance, raises the volume:
        // startVolume 5 minus -6 is 11, then clamped to 0..maxVolume.
        int newVolume = kotlin.ranges.RangesKt.coerceIn(this.touchHandler.startVolume - volumeChange, 0, this.activity.maxVolume);
        // 11 / 15 * 100 = 73.3, shown as 73. A maxVolume of 0 gives 0 / 0 = NaN, which the int
        // cast turns into 0.
        int progress = (int) (((float) newVolume) / ((float) this.activity.maxVolume) * 100);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), Dispatchers.getMain(), CoroutineStart.DEFAULT, new VolumeProgressUpdate(this.touchHandler, progress, null));
        // The volume is set from this background coroutine, while the bar update above has only
        // been queued on the main dispatcher.
        AudioManager audioManager = (AudioManager) this.activity.audioManager.getValue();
        // FLAG_SHOW_UI is not set, so the system volume panel is not shown.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, newVolume, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
        return Unit.INSTANCE;
    }
}
