// Stand-in for kotlinx.serialization's SerialDescriptorImpl (an internal of the served library, which the bundled switch cases name): a built descriptor with its elements and type parameters.
package descriptors;

import java.util.List;

public final class SerialDescriptorImpl implements SerialDescriptor {
    private final String serialName;
    private final SerialKind kind;
    private final List<String> elementNames;
    private final List<SerialDescriptor> elementDescriptors;
    public final SerialDescriptor[] typeParametersSerializers;

    public SerialDescriptorImpl(String serialName, SerialKind kind, List<String> elementNames,
            List<SerialDescriptor> elementDescriptors, SerialDescriptor[] typeParameters) {
        this.serialName = serialName;
        this.kind = kind;
        this.elementNames = elementNames;
        this.elementDescriptors = elementDescriptors;
        this.typeParametersSerializers = typeParameters;
    }

    @Override
    public String getSerialName() {
        return serialName;
    }

    @Override
    public SerialKind getKind() {
        return kind;
    }

    @Override
    public int getElementsCount() {
        return elementNames.size();
    }

    @Override
    public String getElementName(int index) {
        return elementNames.get(index);
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return elementDescriptors.get(index);
    }
}
