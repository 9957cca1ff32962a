/*
 * Click handler that runs PremiumActions with the kind paired to its index and ignores the clicked
 * view.
 */
package app.premium;

import com.example.statussavourreels.Activity.PremiumActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click action of the premium screen's buttons: 0 is the buy button (PremiumActions 1), 1 the close
 * button (PremiumActions 0).
 */
public final class PremiumClickCallback implements Function1<Object, Object> {
    public final PremiumActivity activity;
    public final int index;

    public PremiumClickCallback(PremiumActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final Object invoke(Object view) {
        // Index 0 becomes kind 1, and any other index becomes kind 0. For example, index 1 gives
        // kind 0.
        new PremiumActions(activity, index == 0 ? 1 : 0).invoke();
        return Unit.INSTANCE;
    }
}
