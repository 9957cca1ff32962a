// Stand-in for kotlinx.serialization's PolymorphicKind (not served): only OPEN.
package descriptors;

public final class PolymorphicKind extends SerialKind {
    public static final PolymorphicKind OPEN = new PolymorphicKind("OPEN");

    private PolymorphicKind(String name) {
        super(name);
    }
}
