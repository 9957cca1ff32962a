/*
 * Interprets touches on the offline player view. A vertical drag on the left half of the screen
 * changes brightness, one on the right half changes volume, and a held finger posts the activity's
 * speed runnable after a delay. Touch-down records the starting position and the starting
 * brightness or volume. Each move then launches AdjustBrightnessTask or AdjustVolumeTask on the IO
 * dispatcher with the vertical offset. Touch-up hides both overlays, restores 1x speed and clears
 * pending handler work. Every unlocked event also goes to the activity's scale detector and to a
 * GestureDetector built around PlayerGestureListener.
 */
package app.callbacks;

import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwnerKt;

import app.player.PlayerGestureListener;


import com.example.statussavourreels.Activity.Reels.Activity.OfflinePlayerActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class PlayerTouchListener implements View.OnTouchListener {
    public final GestureDetector gestureDetector;
    /**
     * Captured at touch-down and read by AdjustBrightnessTask on every move; startVolume plays the
     * same role for AdjustVolumeTask.
     */
    public int startBrightness;
    public int startVolume;
    public final OfflinePlayerActivity activity;
    /**
     * Brightness levels per pixel of vertical drag. The volume sensitivity is instead scaled by
     * maxVolume over the screen height in AdjustVolumeTask.
     */
    public final float brightnessSensitivity;
    public final float volumeSensitivity;
    /**
     * Clamp bounds for the computed brightness. 255 is also the divisor for the percentage, and
     * half of it is the fallback start value.
     */
    public final int minBrightness;
    public final int maxBrightness;

    public PlayerTouchListener(OfflinePlayerActivity activity) {
        this.activity = activity;
        this.gestureDetector = new GestureDetector(this.activity, new PlayerGestureListener(this));
        this.brightnessSensitivity = 0.3f;
        this.volumeSensitivity = 1.8f;
        this.minBrightness = 10;
        this.maxBrightness = 255;
    }

    @Override
    public boolean onTouch(View v, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
        // While the player is locked, every touch is consumed and neither detector sees it.
        if (this.activity.isLocked) {
            return true;
        } else {
            // Codes 0, 1 and 2 are ACTION_DOWN, ACTION_UP and ACTION_MOVE. Any other action,
            // cancel included, skips the switch and only reaches the detectors.
            switch (motionEvent.getAction()) {
                case 0:
                    this.activity.getBinding().playerView.showController();
                    // Left half of the screen controls brightness, right half controls volume.
                    this.activity.isScrolling = motionEvent.getX() < ((float) this.activity.screenWidth) / 2.0f ? true : false;
                    // The two flags are always opposite, so a later move adjusts either brightness
                    // or volume, never both.
                    this.activity.isZooming = !this.activity.isScrolling;
                    this.activity.touchStartX = motionEvent.getX();
                    this.activity.touchStartY = motionEvent.getY();
                    if (this.activity.isScrolling) {
                        try {
                            this.startBrightness = Settings.System.getInt(this.activity.getContentResolver(), "screen_brightness");
                        } catch (Settings.SettingNotFoundException e) {
                            e.printStackTrace();
                            // When the setting cannot be read, the start falls back to 255 / 2 =
                            // 127.
                            this.startBrightness = this.maxBrightness / 2;
                        }
                    } else if (this.activity.isZooming) {
                        this.startVolume = ((AudioManager) this.activity.audioManager.getValue()).getStreamVolume(AudioManager.STREAM_MUSIC);
                    }
                    Handler handler = (Handler) this.activity.handlerLazy.getValue();
                    Runnable speedRunable = this.activity.gestureHelper;
                    if (speedRunable == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("speedRunable");
                        throw null;
                    }
                    // A long press switches playback to the faster speed.
                    handler.postDelayed(speedRunable, 1500L);
                    break;
                case 1:
                    this.activity.isAutoRotate = false;
                    LinearLayout volumeContainer = this.activity.volProgressContainer;
                    if (volumeContainer == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("volProgressContainer");
                        throw null;
                    } else {
                        volumeContainer.setVisibility(View.GONE);
                        LinearLayout brightnessContainer = this.activity.brtProgressContainer;
                        if (brightnessContainer == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("brtProgressContainer");
                            throw null;
                        } else {
                            brightnessContainer.setVisibility(View.GONE);
                            // Runs on every lift, whether or not the speed runnable fired.
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), Dispatchers.getMain(), CoroutineStart.DEFAULT, new SetSpeed1xTask(this.activity, null));
                            Handler touchHandler = (Handler) this.activity.handlerLazy.getValue();
                            // Passing null removes every pending callback and message on this
                            // handler, including the speed runnable if the finger lifted before
                            // 1500 ms.
                            touchHandler.removeCallbacksAndMessages(null);
                            break;
                        }
                    }
                case 2:
                    // gestureStartTime holds the horizontal offset and gestureEndTime the vertical
                    // offset from the touch-down point, both truncated to long.
                    this.activity.gestureStartTime = (long) (motionEvent.getX() - this.activity.touchStartX);
                    this.activity.gestureEndTime = (long) (motionEvent.getY() - this.activity.touchStartY);
                    // A move counts only if the vertical offset exceeds seekIntervalMs and
                    // outweighs the horizontal one. For example, dx 30 and dy -200 pass when
                    // seekIntervalMs is below 200.
                    if (Math.abs(this.activity.gestureEndTime) > this.activity.seekIntervalMs && Math.abs(this.activity.gestureEndTime) > Math.abs(this.activity.gestureStartTime)) {
                        // Nothing is adjusted while isSpeedBoosted is set, and each qualifying
                        // move starts a new coroutine.
                        if (this.activity.isScrolling && !this.activity.isSpeedBoosted) {
                            long distance = this.activity.gestureEndTime;
                            Log.e("TAG", "adjustBrightness: Call diff Value " + distance);
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new AdjustBrightnessTask(distance, this, this.activity, null));
                        }
                        if (this.activity.isZooming && !this.activity.isSpeedBoosted) {
                            long distance = this.activity.gestureEndTime;
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new AdjustVolumeTask(distance, this, this.activity, null));
                        }
                    }
                    break;
            }
            ScaleGestureDetector scaleGestureDetector = this.activity.scaleDetector;
            if (scaleGestureDetector != null) {
                scaleGestureDetector.onTouchEvent(motionEvent);
            }
            // The return value comes from the GestureDetector alone; the scale detector's result
            // is ignored.
            return this.gestureDetector.onTouchEvent(motionEvent);
        }
    }
}
