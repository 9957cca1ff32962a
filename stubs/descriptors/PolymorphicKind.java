// Stand-in for kotlinx.serialization's PolymorphicKind (an internal of the served library, which the bundled switch cases name): only OPEN.
package descriptors;

public final class PolymorphicKind extends SerialKind {
    public static final PolymorphicKind OPEN = new PolymorphicKind("OPEN");

    private PolymorphicKind(String name) {
        super(name);
    }
}
