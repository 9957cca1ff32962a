/*
 * Bundles three unrelated deferred actions behind one Function0, chosen by kind, with four untyped
 * slots whose meaning changes per branch. Kind 0 starts ActionClickHandler on the IO dispatcher in
 * the preview fragment's lifecycle scope. Kind 1 shares a file with one of two packages named in
 * string resources. It asks the user to choose when both can be launched and otherwise falls back
 * to an installed package or a toast. Any other kind moves a work item, found by its UUID, into
 * the foreground and then sends an ACTION_NOTIFY intent to WorkManager's SystemForegroundService.
 */
package app.status;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.PowerManager;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.work.impl.foreground.SystemForegroundService;

import app.binding.ItemPreviewBinding;
import app.dialog.ChooseWtsAppDialog;
import app.status2.ShareFileAction;
import app.status2.StatusUtils;
import app.util.AppHelpers;
import com.example.statussavourreels.R;

import java.util.UUID;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class WtsActionTask implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    /**
     * Slot meanings differ per kind. Kind 0 takes owner as the PreviewFragment, target as the
     * ItemPreviewBinding, and value and extra as strings. Kind 1 takes owner as the
     * FragmentActivity, target as the dialog's FragmentManager, value as the file name and extra
     * as the Uri. Other kinds take the r2.l_2 instance, the work UUID, the h2.j value and the
     * Context. A wrong type fails with ClassCastException in invoke.
     */
    public final Object owner;
    public final Object target;
    public final Object value;
    public final Object extra;

    public WtsActionTask(Object owner, Object target, Object value, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
        this.value = value;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        Object value = this.value;
        Object target = this.target;
        Object owner = this.owner;
        Object extra = this.extra;
        switch (this.kind) {
            case 0:
                PreviewFragment previewFragment = (PreviewFragment) owner;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(previewFragment), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ActionClickHandler((ItemPreviewBinding) target, previewFragment, (String) value, (String) extra, null));
                return Unit.INSTANCE;
            case 1:
                FragmentActivity activity = (FragmentActivity) owner;
                Intent firstLaunchIntent = activity.getPackageManager().getLaunchIntentForPackage(activity.getString(R.string.app_name_wts));
                Intent secondLaunchIntent = activity.getPackageManager().getLaunchIntentForPackage(activity.getString(R.string.app_name_wts_b));
                Uri uri = (Uri) extra;
                // The choice dialog appears only when both launch intents exist. With one or none,
                // the branch below tests installation per package, checking the first package
                // first.
                if (firstLaunchIntent == null || secondLaunchIntent == null) {
                    if (StatusUtils.isPackageInstalled(activity, activity.getString(R.string.app_name_wts))) {
                        String firstPackage = activity.getString(R.string.app_name_wts);
                        Intrinsics.checkNotNullExpressionValue(firstPackage, "getString(...)");
                        StatusUtils.shareFile(activity, firstPackage, (String) value, uri);
                    } else if (StatusUtils.isPackageInstalled(activity, activity.getString(R.string.app_name_wts_b))) {
                        // Only the second package's path checks the name for null; the first
                        // passes value on unchanged.
                        if (value != null) {
                            String secondPackage = activity.getString(R.string.app_name_wts_b);
                            Intrinsics.checkNotNullExpressionValue(secondPackage, "getString(...)");
                            StatusUtils.shareFile(activity, secondPackage, (String) value, uri);
                        }
                    } else {
                        // Reached when neither package reports as installed.
                        String message = activity.getString(R.string.no_app_found_toast);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        AppHelpers.toast(activity, message);
                    }
                } else {
                    // Both apps are installed, so let the user pick one
                    new ChooseWtsAppDialog(new ShareFileAction((String) value, activity, uri, 1), new ShareFileAction((String) value, activity, uri, 2)).show((FragmentManager) target, "ChooseWtsAppDialog");
                }
                return Unit.INSTANCE;
            default:
                r2.l_2 workerWrapper = (r2.l_2) owner;
                UUID uuid = (UUID) target;
                h2.j foregroundInfo = (h2.j) value;
                Context context = (Context) extra;
                workerWrapper.getClass();
                // The UUID's string form is the key for the record lookup and for both maps below.
                String workSpecId = uuid.toString();
                q2.o_2 workSpec = workerWrapper.c.g(workSpecId);
                // Work continues only when a record exists for that id and a_2.a returns false for
                // its b field; otherwise the exception at the end is thrown.
                if (workSpec != null && !com.google.android.gms.measurement.internal.a_2.a(workSpec.b)) {
                    i2.e_2 foregroundProcessor = workerWrapper.b;
                    // All map and wake lock changes happen under the lock object k, so the move
                    // from map g to map f is atomic against other code holding that lock.
                    synchronized (foregroundProcessor.k) {
                        h2.t_2.e().f(i2.e_2.l, "Moving WorkSpec (" + workSpecId + ") to the foreground");
                        i2.E_2 workerEntry = (i2.E_2) foregroundProcessor.g.remove(workSpecId);
                        // If no entry was removed for this id, nothing is moved and no service is
                        // started here, but the notify intent below is still sent.
                        if (workerEntry != null) {
                            // The wake lock tagged "ProcessorForegroundLck" is created and
                            // acquired only while field a is null, then kept in a, so later moves
                            // reuse it.
                            if (foregroundProcessor.a == null) {
                                PowerManager.WakeLock newWakeLock = r2.h_2.a(foregroundProcessor.b, "ProcessorForegroundLck");
                                foregroundProcessor.a = newWakeLock;
                                newWakeLock.acquire();
                            }
                            foregroundProcessor.f.put(workSpecId, workerEntry);
                            // The foreground start uses the intent from p2.a_2.c, built from the
                            // removed entry's id value and the foregroundInfo.
                            H.c_2.startForegroundService(foregroundProcessor.b, p2.a_2.c(foregroundProcessor.b, I.d_2.h(workerEntry.a_5), foregroundInfo));
                        }
                    }
                    // Post the notification for the work that is now in the foreground
                    q2.j generationId = I.d_2.h(workSpec);
                    String action = p2.a_2.k;
                    // The notify intent carries the notification id, the service type and the
                    // notification from foregroundInfo's a, b and c, and the record's a and b
                    // values from I.d_2.h under the id and generation keys.
                    Intent intent = new Intent(context, SystemForegroundService.class);
                    intent.setAction("ACTION_NOTIFY");
                    intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.a);
                    intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.b);
                    intent.putExtra("KEY_NOTIFICATION", foregroundInfo.c);
                    intent.putExtra("KEY_WORKSPEC_ID", generationId.a);
                    intent.putExtra("KEY_GENERATION", generationId.b);
                    context.startService(intent);
                    // Success returns null, while the other kinds return Unit.
                    return null;
                }
                // Thrown when no record matches the UUID or the a_2.a check returns true; the
                // message states that a setForegroundAsync call must finish before the worker
                // returns its Result.
                throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
        }
    }
}
