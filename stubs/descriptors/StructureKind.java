// Stand-in for kotlinx.serialization's StructureKind (not served): only OBJECT.
package descriptors;

public final class StructureKind extends SerialKind {
    public static final StructureKind OBJECT = new StructureKind("OBJECT");

    private StructureKind(String name) {
        super(name);
    }
}
