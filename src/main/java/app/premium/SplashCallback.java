/*
 * One Function1 class serves two steps of the splash, chosen by kind. Kind 3 may start the held
 * app-open ad. Every other kind moves to the next screen. Kind 3 builds the kind 4 instance that
 * OpenAdResultCallback later calls, so while the ad shows, the splash leaves only when that
 * callback fires.
 */
package app.premium;

import app.ads2.AppOpenAdManager;
import app.ads2.OpenAdResultCallback;

import com.example.statussavourreels.Activity.SplashActivity;
import com.example.statussavourreels.Ads.App;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The splash's app-open ad. Kind 3 gets the load outcome: with an ad held (true) the countdown stops
 * and the ad is shown over the splash, its end reported to kind 4; with none (false) the countdown
 * goes on. Kind 4 gets the show outcome, shown and dismissed (true) or not shown (false): the splash
 * goes on to its next screen either way.
 */
public final class SplashCallback implements Function1<Object, Object> {
    public final SplashActivity activity;
    public final int kind;

    public SplashCallback(SplashActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        // Any kind other than 3 ignores result.
        if (kind != 3) {
            activity.openNextScreen();
            return Unit.INSTANCE;
        }
        AppOpenAdManager manager = ((App) activity.getApplication()).appOpenAdManager;
        // If any one of these conditions fails, nothing changes and the countdown keeps running.
        if (Boolean.TRUE.equals(result) && manager != null && manager.ad != null && !manager.isShowing
                && !activity.isNavigated && !activity.isFinishing()) {
            if (activity.countDownTimer != null) {
                // Cancelling stops both the per-second retries and onFinish, so the kind 4
                // callback becomes the only way on.
                activity.countDownTimer.cancel();
            }
            // Set before show, so any later kind 3 call finds isShowing true and does not show the
            // same ad again.
            manager.isShowing = true;
            manager.ad.setFullScreenContentCallback(new OpenAdResultCallback(manager, new SplashCallback(activity, 4)));
            manager.ad.show(activity);
        }
        return Unit.INSTANCE;
    }
}
