/*
 * Handles a Boolean result on the seven-days screen. Kind 0 finishes the screen, and any other
 * kind clears the screen's isEnabled flag and the global App.isInitialized flag.
 */
package app.statussaver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.example.statussavourreels.Activity.StatusSavour.Activity.SevenDaysStatusScreen;
import com.example.statussavourreels.Ads.App;

public final class SevenDaysFinishHandler implements Function1<Object, Object> {
    public final int kind;
    public final SevenDaysStatusScreen screen;

    public SevenDaysFinishHandler(SevenDaysStatusScreen sevenDaysStatusScreen, int kind) {
        this.kind = kind;
        this.screen = sevenDaysStatusScreen;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        SevenDaysStatusScreen sevenDaysStatusScreen = this.screen;
        // The argument is cast and unboxed but never used, so a non-Boolean argument throws
        // ClassCastException.
        int kind = this.kind;
        ((Boolean) value).booleanValue();
        switch (kind) {
            case 0:
                sevenDaysStatusScreen.finish();
                break;
            default:
                // Kind 1 is the handler NativeSevenDaysCoroutine passes to showNative; clearing
                // both flags makes the flag it computes false next time.
                sevenDaysStatusScreen.isEnabled = false;
                App.isInitialized = false;
                break;
        }
        return unit;
    }
}
