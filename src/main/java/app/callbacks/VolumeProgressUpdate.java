/*
 * Shows the volume overlay for one drag step on the main thread. It reveals the volume container,
 * hides the brightness container, and writes the percentage into the volume bar and its label.
 * AdjustVolumeTask launches it with newVolume over maxVolume times 100, so the value lies in
 * 0..100.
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

public final class VolumeProgressUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerTouchListener touchHandler;
    public final int volumeProgress;

    public VolumeProgressUpdate(PlayerTouchListener playerTouchListener, int volumeProgress, Continuation continuation) {
        super(2, continuation);
        this.touchHandler = playerTouchListener;
        this.volumeProgress = volumeProgress;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Creates a copy that carries the same listener and percentage, bound to the given
        // completion.
        return new VolumeProgressUpdate(this.touchHandler, this.volumeProgress, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((VolumeProgressUpdate) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Marks an overlay as active; PlayerTouchListener clears it on touch-up and hides both
        // containers.
        this.touchHandler.activity.isAutoRotate = true;
        LinearLayout volumeContainer = this.touchHandler.activity.volProgressContainer;
        // The views are activity properties that stay null until assigned. The first unset one
        // throws UninitializedPropertyAccessException with its name, after the earlier steps have
        // already changed visibility.
        if (volumeContainer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("volProgressContainer");
            throw null;
        } else {
            AppHelpers.visible(volumeContainer);
            LinearLayout brightnessContainer = this.touchHandler.activity.brtProgressContainer;
            if (brightnessContainer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("brtProgressContainer");
                throw null;
            } else {
                AppHelpers.gone(brightnessContainer);
                ProgressBar volumeBar = this.touchHandler.activity.volProgress;
                if (volumeBar == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("volProgress");
                    throw null;
                } else {
                    volumeBar.setProgress(this.volumeProgress);
                    TextView volumeText = this.touchHandler.activity.volText;
                    if (volumeText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("volText");
                        throw null;
                    } else {
                        // Example: a volume of 11 out of 15 arrives as 73 and is shown as 73%.
                        volumeText.setText(String.valueOf(this.volumeProgress) + "%");
                        return Unit.INSTANCE;
                    }
                }
            }
        }
    }
}
