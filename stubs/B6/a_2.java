// Stand-in for the IAB Open Measurement SDK's device-category switch map (not served), as a: category ordinal to case; CTV (ordinal 0) is case 1.
package B6;

public final class a_2 {
    public static final int[] a = {1, 2, 3};

    private a_2() {
    }
}
