// Stand-in for a library's no-argument lambda chosen by kind; the splash hands kind 7 to its progress animation as the end callback, where it does nothing (the countdown or the app-open ad opens the next screen).
package C3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class l_2 implements Function0<Unit> {
    public final int kind;

    public l_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
