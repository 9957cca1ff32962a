/*
 * Shows the brightness overlay for one drag step on the main thread. It reveals the brightness
 * container, hides the volume container, and writes the percentage into the bar and its label.
 * AdjustBrightnessTask launches it with a value in 0..100. VolumeProgressUpdate does the mirror
 * image for volume, so only one overlay shows at a time, and PlayerTouchListener hides both on
 * touch-up.
 */
package app.callbacks;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import app.util.AppHelpers;
import kotlin.ResultKt;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class BrightnessProgressUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerTouchListener touchHandler;
    public final int brightnessProgress;

    public BrightnessProgressUpdate(PlayerTouchListener playerTouchListener, int brightnessProgress, Continuation continuation) {
        super(2, continuation);
        this.touchHandler = playerTouchListener;
        this.brightnessProgress = brightnessProgress;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Creates a copy that carries the same listener and percentage, bound to the given
        // completion.
        return new BrightnessProgressUpdate(this.touchHandler, this.brightnessProgress, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((BrightnessProgressUpdate) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Set while an overlay is shown; PlayerTouchListener resets it to false when the finger
        // lifts.
        this.touchHandler.activity.isAutoRotate = true;
        LinearLayout brightnessContainer = this.touchHandler.activity.brtProgressContainer;
        // Each view is an activity property that stays null until assigned. The first unset one
        // throws UninitializedPropertyAccessException naming it, and the steps before it have
        // already run.
        if (brightnessContainer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("brtProgressContainer");
            throw null;
        } else {
            AppHelpers.visible(brightnessContainer);
            LinearLayout volumeContainer = this.touchHandler.activity.volProgressContainer;
            if (volumeContainer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("volProgressContainer");
                throw null;
            } else {
                AppHelpers.gone(volumeContainer);
                ProgressBar brightnessBar = this.touchHandler.activity.brtProgress;
                if (brightnessBar == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("brtProgress");
                    throw null;
                } else {
                    brightnessBar.setProgress(this.brightnessProgress);
                    TextView brightnessText = this.touchHandler.activity.brtText;
                    if (brightnessText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("brtText");
                        throw null;
                    } else {
                        // Example: a progress of 26 is shown as 26%.
                        brightnessText.setText(String.valueOf(this.brightnessProgress) + "%");
                        return Unit.INSTANCE;
                    }
                }
            }
        }
    }
}
