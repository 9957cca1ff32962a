/*
 * Callbacks for the status saver screen behind one Function1, chosen by actionId, each reacting to
 * a value delivered by another component. Ids 0, 1, 2 and 6 take a string and drive
 * StatusViewModel loads, refreshes or change notices. Ids 3, 5 and the default take a Boolean they
 * do not use and open the seven-days screen, open the exit screen or clear the ad readiness flags.
 * Id 4 either starts background work for a package or flips the offer-dialog coin.
 */
package app.statussaver;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.LiveData;

import app.status2.StatusUtils;
import statuses.StatusViewModel;


import kotlin.jvm.internal.Intrinsics;

import com.example.statussavourreels.Activity.ExitActivity;
import com.example.statussavourreels.Activity.StatusSavour.Activity.SevenDaysStatusScreen;
import com.example.statussavourreels.Activity.StatusSavour.Activity.StatusSaverActivity;
import com.example.statussavourreels.Ads.App;
import com.example.statussavourreels.R;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;


import app.callbacks.MultiTaskCallback;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import work.BackgroundTask;

public final class StatusSaverCallback implements Function1<Object, Object> {
    public final int actionId;
    public final StatusSaverActivity activity;

    public StatusSaverCallback(StatusSaverActivity statusSaverActivity, int actionId) {
        this.actionId = actionId;
        this.activity = statusSaverActivity;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        StatusSaverActivity activity = this.activity;
        switch (this.actionId) {
            case 0: {
                // The string is only checked for null; statuses load from StatusUtils.getMediaUri,
                // and a null media URI throws in checkNotNull.
                String it = (String) value;
                Intrinsics.checkNotNullParameter(it, "it");
                // Every view-model branch does nothing when the activity has no view model yet.
                StatusViewModel viewModel = activity.viewModel;
                if (viewModel != null) {
                    String activityScreen = activity.getString(R.string.status_screen);
                    Intrinsics.checkNotNullExpressionValue(activityScreen, "getString(...)");
                    Uri mediaUri = StatusUtils.getMediaUri(activity);
                    Intrinsics.checkNotNull(mediaUri);
                    viewModel.loadStatuses(activity, mediaUri, activityScreen);
                }
                return unit;
            }
            case 1: {
                String it = (String) value;
                Intrinsics.checkNotNullParameter(it, "it");
                StatusViewModel viewModel = activity.viewModel;
                if (viewModel != null) {
                    viewModel.refreshStatuses();
                    Uri mediaUri = StatusUtils.getMediaUri(activity);
                    Intrinsics.checkNotNull(mediaUri);
                    // Observing whatsAppSelected starts only once the media URI has a persisted
                    // permission; each such call registers another ForwardingObserver tied to the
                    // activity's lifecycle.
                    if (StatusUtils.hasPersistedUriPermission(activity, mediaUri)) {
                        LiveData whatsAppSelected = viewModel.whatsAppSelected;
                        MultiTaskCallback action = new MultiTaskCallback(3, activity, viewModel);
                        whatsAppSelected.observe(activity, new ForwardingObserver(action, 1));
                    }
                }
                return unit;
            }
            case 2: {
                String fileUri = (String) value;
                Intrinsics.checkNotNullParameter(fileUri, "fileUri");
                StatusViewModel viewModel = activity.viewModel;
                if (viewModel != null) {
                    // Unlike id 1, this only refreshes; the file URI is checked for null and
                    // otherwise ignored.
                    viewModel.refreshStatuses();
                }
                return unit;
            }
            case 3: {
                ((Boolean) value).booleanValue();
                // Unboxing the value above throws if it is null or not a Boolean, though the value
                // itself is ignored.
                Intent intent = new Intent(activity, SevenDaysStatusScreen.class);
                intent.putExtras(new Bundle());
                activity.startActivity(intent);
                return unit;
            }
            case 4: {
                String pkgname = (String) value;
                Intrinsics.checkNotNullParameter(pkgname, "pkgname");
                // A non-empty package name runs MultiTaskCallback id 2 inside BackgroundTask on a
                // new IO-dispatcher scope, off the main thread.
                if (pkgname.length() > 0) {
                    MultiTaskCallback action = new MultiTaskCallback(2, activity, pkgname);
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackgroundTask(action, null));
                } else {
                    // No package given: show the offer dialog at random
                    kotlin.random.Random randomSource = kotlin.random.Random.Default;
                    if (randomSource.nextBoolean()) {
                        activity.showOfferDialog();
                    }
                }
                return unit;
            }
            case 5: {
                ((Boolean) value).booleanValue();
                Intent intent = new Intent(activity, ExitActivity.class);
                intent.putExtras(new Bundle());
                activity.startActivity(intent);
                return unit;
            }
            case 6: {
                String it = (String) value;
                Intrinsics.checkNotNullParameter(it, "it");
                StatusViewModel viewModel = activity.viewModel;
                if (viewModel != null) {
                    // Id 6 only notifies the view model; the string is ignored beyond its null
                    // check.
                    viewModel.notifyStatusesChanged();
                }
                return unit;
            }
            default: {
                ((Boolean) value).booleanValue();
                // Reached by id 7, the native-ad callback from AdSetupCoroutine. Clearing both
                // flags makes activity.ready || App.isInitialized false for the next
                // AdSetupCoroutine run, until id 3 or 5 of StatusSaverAction sets ready again.
                activity.ready = false;
                App.isInitialized = false;
                return unit;
            }
        }
    }
}
