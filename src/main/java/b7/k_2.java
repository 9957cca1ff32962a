package b7;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** The app's short name for Kotlin's listOf over an array, v0. */
public final class k_2 {
    private k_2() {
    }

    public static List v0(Object[] items) {
        return CollectionsKt.listOf(items);
    }
}
