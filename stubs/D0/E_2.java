// Stand-in for a library object with a periodic check: elapsed time (h0) and its holder (r) whose b gets flagged every 300000.
package D0;

public class E_2 {
    public long h0;
    public final Holder r = new Holder();

    public static final class Holder {
        public Object b;
    }
}
