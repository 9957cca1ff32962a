/*
 * Gives Java code Kotlin's in-place sortWith, taking a raw List and Comparator so a list of any
 * element type can be sorted.
 */
package app.util;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's sortWith for Java callers. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static void sortWith(List list, Comparator comparator) {
        CollectionsKt.sortWith(list, comparator);
    }
}
