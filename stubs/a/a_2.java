// Stand-in for the IAB Open Measurement SDK's device category (obfuscated, not served), as app.download2.ActionHandler reads it.
package a;

public final class a_2 {
    private a_2() {
    }

    /** The CTV device category (ordinal + 1). */
    public static final int a = 1;
}
