/*
 * Extends CounterBase with a public byte total field and passes the initial maximum size on to the
 * base constructor.
 */
package app.metrics;

import base.CounterBase;

public final class ByteCounter extends CounterBase {
    public long totalBytes;

    public ByteCounter(int initialMaxSize) {
        super(initialMaxSize);
    }
}
