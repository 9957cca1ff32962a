// Stand-in for the enum helper of an unboxed enum (obfuscated, not served), as d: a value (ordinal + 1) back to its ordinal.
package x;

public final class e_2 {
    private e_2() {
    }

    public static int d(int value) {
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }
}
