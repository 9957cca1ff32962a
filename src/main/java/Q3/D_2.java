package Q3;

import android.os.CountDownTimer;

import com.example.statussavourreels.Activity.SplashActivity;

/** The splash countdown: ticks every second and opens the next screen when the time is up. */
public final class D_2 extends CountDownTimer {
    public final SplashActivity activity;

    public D_2(SplashActivity activity, long duration) {
        super(duration, 1000L);
        this.activity = activity;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }

    @Override
    public final void onFinish() {
        activity.openNextScreen();
    }
}
