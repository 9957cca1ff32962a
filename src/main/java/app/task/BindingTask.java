/*
 * Runs a deferred action picked by kind, with target and binding held as Object and cast only once
 * the kind is known. Only kind 20 acts: it starts SetSpeed2xTask in the offline player's lifecycle
 * scope on the main dispatcher, so the speed change and label happen on the UI thread and stop
 * with the activity. Any other kind returns without effect.
 */
package app.task;

import androidx.lifecycle.LifecycleOwnerKt;

import app.callbacks.SetSpeed2xTask;
import app.databinding.OfflinePlayerBinding;

import com.example.statussavourreels.Activity.Reels.Activity.OfflinePlayerActivity;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;


/**
 * A posted task of a screen, chosen by kind. Kind 20: the offline player's long press, which
 * switches playback to 2x speed and shows the speed label (posted 1.5 s after a press, removed on lift).
 */
public final class BindingTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object binding;

    public BindingTask(int kind, Object target, Object binding) {
        this.kind = kind;
        this.target = target;
        this.binding = binding;
    }

    @Override
    public void run() {
        if (kind == 20) {
            OfflinePlayerActivity activity = (OfflinePlayerActivity) target;
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getMain(), CoroutineStart.DEFAULT, new SetSpeed2xTask((OfflinePlayerBinding) binding, activity, null));
        }
    }
}
