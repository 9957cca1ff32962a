package app.premium;

import com.example.statussavourreels.Activity.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The splash's app-open ad outcome: shown and dismissed (true) or not shown (false), the splash goes on
 * to its next screen either way.
 */
public final class SplashCallback implements Function1<Object, Object> {
    public final SplashActivity activity;
    public final int kind;

    public SplashCallback(SplashActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object shown) {
        activity.openNextScreen();
        return Unit.INSTANCE;
    }
}
