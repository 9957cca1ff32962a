/*
 * Exposes Kotlin's shared empty list to Java code as a static field.
 */
package app.util;

import kotlin.collections.CollectionsKt;

/** The shared empty list of Kotlin's collections. */
public final class EmptyValues {
    public static final Object emptyList = CollectionsKt.emptyList();

    private EmptyValues() {
    }
}
