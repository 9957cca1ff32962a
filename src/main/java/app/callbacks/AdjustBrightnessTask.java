/*
 * Turns one vertical drag step into a brightness level and hands it to two main-thread coroutines.
 * One updates the on-screen brightness bar and the other applies the level to the activity window.
 * PlayerTouchListener launches this task on the IO dispatcher for each qualifying move, and it
 * supplies the starting brightness, sensitivity and bounds read here. The system brightness
 * setting itself is not written.
 */
package app.callbacks;

import android.provider.Settings;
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

public final class AdjustBrightnessTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerTouchListener touchHandler;
    public final long distance;
    public final OfflinePlayerActivity activity;

    public AdjustBrightnessTask(long distance, PlayerTouchListener playerTouchListener, OfflinePlayerActivity offlinePlayerActivity, Continuation continuation) {
        super(2, continuation);
        this.touchHandler = playerTouchListener;
        this.distance = distance;
        this.activity = offlinePlayerActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AdjustBrightnessTask(this.distance, this.touchHandler, this.activity, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((AdjustBrightnessTask) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int progress;
        // Rethrows if the coroutine was resumed with a failure; on a normal first run the result
        // is Unit and nothing happens.
        ResultKt.throwOnFailure(result);
        try {
            // Lets the catch clause below compile; never runs.
            if (false) {
                throw (Settings.SettingNotFoundException) null;
            }
            // The level comes from the brightness captured at touch-down, not from the previous
            // step, so each move sets an absolute level. Example: start 128, distance 200 and
            // sensitivity 0.3 give 128 - 60 = 68, which is inside 10..255. A drag upward gives a
            // negative distance, so -400 gives 248.
            int newBrightness = kotlin.ranges.RangesKt.coerceIn((int) (((float) this.touchHandler.startBrightness) - (((float) this.distance) * this.touchHandler.brightnessSensitivity)), this.touchHandler.minBrightness, this.touchHandler.maxBrightness);
            Log.e("TAG", "New Brightness Value is  " + newBrightness);
            // Scales the level to a percentage of maxBrightness and truncates it: 68 / 255 * 100 =
            // 26.6, shown as 26.
            progress = (int) (((float) newBrightness) / ((float) this.touchHandler.maxBrightness) * 100);
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), Dispatchers.getMain(), CoroutineStart.DEFAULT, new BrightnessProgressUpdate(this.touchHandler, progress, null));
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), Dispatchers.getMain(), CoroutineStart.DEFAULT, new ApplyWindowBrightness(this.activity, newBrightness, null));
            return Unit.INSTANCE;
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            return Unit.INSTANCE;
        }
    }
}
