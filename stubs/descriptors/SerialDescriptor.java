// Stand-in for kotlinx.serialization's SerialDescriptor (an internal of the served library, which the bundled switch cases name): the name, kind and elements of a serial form.
package descriptors;

public interface SerialDescriptor {
    String getSerialName();

    SerialKind getKind();

    int getElementsCount();

    String getElementName(int index);

    SerialDescriptor getElementDescriptor(int index);
}
