package Q3;

import android.os.CountDownTimer;

import app.premium.SplashCallback;

import com.example.statussavourreels.Activity.SplashActivity;

/**
 * The splash countdown: each second an app-open ad that has arrived meanwhile is shown (SplashCallback
 * 3); when the time is up it opens the next screen.
 */
public final class D_2 extends CountDownTimer {
    public final SplashActivity activity;

    public D_2(SplashActivity activity, long duration) {
        super(duration, 1000L);
        this.activity = activity;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        new SplashCallback(activity, 3).invoke(Boolean.TRUE);
    }

    @Override
    public final void onFinish() {
        activity.openNextScreen();
    }
}
