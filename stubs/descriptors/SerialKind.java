// Stand-in for kotlinx.serialization's SerialKind (an internal of the served library, which the bundled switch cases name): a named kind of serial form.
package descriptors;

public class SerialKind {
    public static final SerialKind STRING = new SerialKind("STRING");
    public static final SerialKind CONTEXTUAL = new SerialKind("CONTEXTUAL");

    private final String name;

    protected SerialKind(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
