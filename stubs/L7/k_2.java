// Stand-in for kotlinx.serialization's SerialKind under the short name the bundled switch cases use (their lines take no served type unchanged): only CONTEXTUAL, as c.
package L7;

public final class k_2 {
    public static final k_2 c = new k_2("CONTEXTUAL");

    public final String name;

    private k_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
