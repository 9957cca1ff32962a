/*
 * Coroutine body bound to a SplashActivity that builds three launcher shortcut entries and hands
 * each to ShortcutPublisher in one step, without suspending. It first makes three launch intents,
 * each with the MAIN action, an empty Uri and FLAG_ACTIVITY_CLEAR_TASK, aimed at
 * StatusSaverActivity, OnlinePlayerActivity and TransparentActivity. Each ShortcutEntry gets an
 * id, equal short and long labels from string resources, a drawable icon and a one-intent array.
 * Each is checked for a non-empty label and at least one intent before anything is published. As
 * in the other jobs, invoke runs a fresh copy made by create, with the same activity, through
 * invokeSuspend with Unit.
 */
package app.premium;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.graphics.drawable.IconCompat;
import app.util.AppHelpers;

import com.example.statussavourreels.Activity.Reels.Activity.OnlinePlayerActivity;
import com.example.statussavourreels.Activity.SplashActivity;
import com.example.statussavourreels.Activity.StatusSavour.Activity.StatusSaverActivity;
import com.example.statussavourreels.Activity.TransparentActivity;
import com.example.statussavourreels.R;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import shortcuts.ShortcutEntry;
import shortcuts.ShortcutPublisher;

public final class ShortcutSetupJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashActivity activity;

    public ShortcutSetupJob(SplashActivity splashActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = splashActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ShortcutSetupJob(activity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((ShortcutSetupJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // One-element array that becomes the intents of the first shortcut; its index 0 is filled
        // below.
        Intent[] intentArr = new Intent[1];
        SplashActivity splashActivity = activity;
        // Named for the status screen; it is declared first but goes into the third shortcut.
        Intent statusIntent = new Intent("android.intent.action.MAIN", Uri.EMPTY, splashActivity, (Class<?>) StatusSaverActivity.class);
        // A shortcut launch clears the existing task.
        // Only the two "fromShortcut" intents carry that extra. The TransparentActivity one has
        // none.
        statusIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        statusIntent.putExtra("fromShortcut", true);
        // This intent, not statusIntent, is the one the online reels shortcut ("id1") launches.
        intentArr[0] = new Intent("android.intent.action.MAIN", Uri.EMPTY, splashActivity, (Class<?>) OnlinePlayerActivity.class);
        intentArr[0].setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intentArr[0].putExtra("fromShortcut", true);
        // Third intent, used by the share shortcut ("id2").
        Intent intent = new Intent("android.intent.action.MAIN", Uri.EMPTY, splashActivity, (Class<?>) TransparentActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

        ShortcutEntry builder1 = new ShortcutEntry();
        builder1.context = splashActivity;
        builder1.id = "id1";
        builder1.label = AppHelpers.getString(splashActivity, R.string.online_reels);
        builder1.longLabel = AppHelpers.getString(splashActivity, R.string.online_reels);
        // IconCompat.createWithResource needs the package name to resolve the drawable from this
        // app's resources.
        builder1.icon = IconCompat.createWithResource(splashActivity.getResources(), splashActivity.getPackageName(), R.drawable.shortcut_reels);
        builder1.intents = intentArr;
        // An empty or null label, such as an empty string resource, throws here, before any
        // shortcut is pushed.
        if (TextUtils.isEmpty(builder1.label)) {
            throw new IllegalArgumentException("Shortcut must have a non-empty label");
        }
        Intent[] intentArr2 = builder1.intents;
        // Guards the intents array; with the one-element array built above, this check passes.
        if (intentArr2 == null || intentArr2.length == 0) {
            throw new IllegalArgumentException("Shortcut must have an intent");
        }

        ShortcutEntry builder2 = new ShortcutEntry();
        builder2.context = splashActivity;
        builder2.id = "id2";
        builder2.label = AppHelpers.getString(splashActivity, R.string.share_app);
        builder2.longLabel = AppHelpers.getString(splashActivity, R.string.share_app);
        builder2.icon = IconCompat.createWithResource(splashActivity.getResources(), splashActivity.getPackageName(), R.drawable.shortcut_share);
        builder2.intents = new Intent[]{intent};
        if (TextUtils.isEmpty(builder2.label)) {
            throw new IllegalArgumentException("Shortcut must have a non-empty label");
        }
        Intent[] intentArr3 = builder2.intents;
        if (intentArr3 == null || intentArr3.length == 0) {
            throw new IllegalArgumentException("Shortcut must have an intent");
        }

        ShortcutEntry builder3 = new ShortcutEntry();
        builder3.context = splashActivity;
        // The third entry uses id "id4"; no "id3" is among the entries built here.
        builder3.id = "id4";
        builder3.longLabel = AppHelpers.getString(splashActivity, R.string.saved_label);
        builder3.label = AppHelpers.getString(splashActivity, R.string.saved_label);
        builder3.icon = IconCompat.createWithResource(splashActivity.getResources(), splashActivity.getPackageName(), R.drawable.shortcut_status);
        builder3.intents = new Intent[]{statusIntent};
        if (TextUtils.isEmpty(builder3.label)) {
            throw new IllegalArgumentException("Shortcut must have a non-empty label");
        }
        Intent[] intentArr4 = builder3.intents;
        if (intentArr4 == null || intentArr4.length == 0) {
            throw new IllegalArgumentException("Shortcut must have an intent");
        }

        // Publishing starts only after all three entries have passed their checks, so a failed
        // check publishes none of them.
        ShortcutPublisher.pushShortcut(splashActivity, builder1);
        ShortcutPublisher.pushShortcut(splashActivity, builder2);
        ShortcutPublisher.pushShortcut(splashActivity, builder3);
        return Unit.INSTANCE;
    }
}
