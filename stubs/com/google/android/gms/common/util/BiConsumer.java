// Stand-in for Play services' BiConsumer (not served): a listener of two values.
package com.google.android.gms.common.util;

public interface BiConsumer<T, U> {
    void accept(T first, U second);
}
