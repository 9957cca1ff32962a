/*
 * A CountDownTimer with a one-second interval. Each tick calls SplashCallback kind 3, and onFinish
 * moves on.
 */
package app.premium;

import android.os.CountDownTimer;


import com.example.statussavourreels.Activity.SplashActivity;

/**
 * The splash countdown: each second an app-open ad that has arrived meanwhile is shown (SplashCallback
 * 3); when the time is up it opens the next screen.
 */
public final class SplashCountdown extends CountDownTimer {
    public final SplashActivity activity;

    public SplashCountdown(SplashActivity activity, long duration) {
        super(duration, 1000L);
        this.activity = activity;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Passing TRUE leaves the decision to the ad manager's state and the splash's flags alone.
        new SplashCallback(activity, 3).invoke(Boolean.TRUE);
    }

    @Override
    public final void onFinish() {
        activity.openNextScreen();
    }
}
