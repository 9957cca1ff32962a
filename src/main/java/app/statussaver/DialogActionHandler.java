/*
 * Runs a dialog's confirm action, chosen by actionId: id 0 starts the folder-access request for
 * the status saver screen, and any other id opens a store page for the package name held in
 * target. Both paths dismiss the dialog before starting the next activity.
 */
package app.statussaver;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.status2.StatusUtils;
import app.status2.StorageConstants;
import app.task.DispatchRunnable;

import com.example.statussavourreels.Activity.StatusSavour.Activity.StatusSaverActivity;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class DialogActionHandler implements Function0<Object> {
    public final int actionId;
    public final Dialog dialog;
    public final Object target;

    public DialogActionHandler(Dialog dialog, Object target, int actionId) {
        this.actionId = actionId;
        this.dialog = dialog;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Dialog dialog = this.dialog;
        Object target = this.target;
        switch (this.actionId) {
            case 0: {
                dialog.dismiss();
                StatusSaverActivity activity = (StatusSaverActivity) target;
                Uri uri = StorageConstants.ANDROID_MEDIA_URI;
                Intent intent = StatusUtils.createDocumentTreeIntent(activity);
                if (intent != null) {
                    try {
                        // A launch failure is only printed; the delayed task below is still
                        // posted.
                        activity.settingsLauncher.launch(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // DispatchRunnable with id 22 runs on the main thread 1500 ms after the launch
                    // request, whether or not the launch succeeded.
                    new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(activity, 22), 1500L);
                } else {
                    Log.e("TAG", "createOpenDocumentTreeIntent is null");
                }
                return unit;
            }
            default: {
                String packageName = (String) target;
                dialog.dismiss();
                try {
                    // Tries the store app's market scheme first; if no activity handles it, falls
                    // back to the web page for the same id, and that second start has no catch.
                    dialog.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException unused) {
                    dialog.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                }
                return unit;
            }
        }
    }
}
