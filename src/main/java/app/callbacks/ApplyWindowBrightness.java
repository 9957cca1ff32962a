/*
 * Applies a brightness level only to the OfflinePlayerActivity window, through its layout
 * attributes, and leaves the system-wide setting unchanged. AdjustBrightnessTask launches it on
 * the main dispatcher with a level already clamped to 10..255.
 */
package app.callbacks;

import android.view.Window;
import android.view.WindowManager;

import com.example.statussavourreels.Activity.Reels.Activity.OfflinePlayerActivity;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ApplyWindowBrightness extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OfflinePlayerActivity activity;
    public final int brightness;

    public ApplyWindowBrightness(OfflinePlayerActivity offlinePlayerActivity, int brightness, Continuation continuation) {
        super(2, continuation);
        this.activity = offlinePlayerActivity;
        this.brightness = brightness;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Copies the activity and level into a new instance tied to the completion continuation.
        return new ApplyWindowBrightness(this.activity, this.brightness, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ApplyWindowBrightness) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Window window = this.activity.getWindow();
        Window currentWindow = this.activity.getWindow();
        // getAttributes returns the window's current parameters; the change takes effect only once
        // they are passed back to setAttributes below.
        WindowManager.LayoutParams layoutParams = currentWindow.getAttributes();
        // Maps the 0..255 system scale to the window's 0..1 scale.
        layoutParams.screenBrightness = ((float) this.brightness) / 255.0f;
        window.setAttributes(layoutParams);
        return Unit.INSTANCE;
    }
}
