package w7;

import kotlin.text.StringsKt;

/** The app's short name for Kotlin's text functions: trim (i1) and contains (L0). */
public final class n_2 {
    private n_2() {
    }

    public static CharSequence i1(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean L0(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }
}
