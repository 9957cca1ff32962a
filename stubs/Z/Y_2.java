// Stand-in for the initial state of the obfuscated library state type Z.X_2: only the instance b.
package Z;

public final class Y_2 extends X_2 {
    public static final Y_2 b = new Y_2();

    private Y_2() {
        super(0);
    }
}
