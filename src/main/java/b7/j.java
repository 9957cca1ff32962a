package b7;

import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

/** The app's short name for Kotlin's collection functions: random (R0), sortedWith (S0). */
public final class j {
    private j() {
    }

    public static Object R0(Collection collection) {
        return CollectionsKt.random(collection, Random.Default);
    }

    public static java.util.List S0(java.util.Comparator comparator, Iterable iterable) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }
}
