// Stand-in for kotlinx.serialization's SerialDescriptor (not served): the name, kind and elements of a serial form.
package descriptors;

public interface SerialDescriptor {
    String getSerialName();

    SerialKind getKind();

    int getElementsCount();

    String getElementName(int index);

    SerialDescriptor getElementDescriptor(int index);
}
