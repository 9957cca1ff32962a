package a7;

import kotlin.Unit;

/** The app's short name for Kotlin's Unit value. */
public final class x_2 {
    public static final Unit a = Unit.INSTANCE;

    private x_2() {
    }
}
