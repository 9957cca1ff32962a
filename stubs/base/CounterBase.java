// Stand-in for the size-bounded base class of ByteCounter: only the constructor it calls.
package base;

public class CounterBase {
    public CounterBase(int initialMaxSize) {
    }
}
