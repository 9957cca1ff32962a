// Stand-in for kotlinx.serialization's StructureKind (an internal of the served library, which the bundled switch cases name): only OBJECT.
package descriptors;

public final class StructureKind extends SerialKind {
    public static final StructureKind OBJECT = new StructureKind("OBJECT");

    private StructureKind(String name) {
        super(name);
    }
}
