// Stand-in for kotlinx.serialization's SerialKind (an internal of the served library, which the bundled switch cases name): only CONTEXTUAL, as c.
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
