package b7;

import java.util.List;

import kotlin.collections.ArraysKt;

/** The app's short name for Kotlin's toMutableList over an array, v0 (an ArrayList, which callers cast to), and throwIndexOverflow, z0. */
public final class k_2 {
    private k_2() {
    }

    public static List v0(Object[] items) {
        return ArraysKt.toMutableList(items);
    }

    public static void z0() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
