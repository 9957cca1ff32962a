// Stand-in for the size-bounded base class of ByteCounter: only the constructor it calls.
package base;

public class CounterBase {
    public int maxSize;

    public CounterBase(int initialMaxSize) {
        this.maxSize = initialMaxSize;
    }
}
