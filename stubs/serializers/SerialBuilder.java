// Stand-in for kotlinx.serialization's ClassSerialDescriptorBuilder (an internal of the served library, which the bundled switch cases name): collects element names and descriptors.
package serializers;

import descriptors.SerialDescriptor;
import java.util.ArrayList;
import java.util.List;

public final class SerialBuilder {
    public final String serialName;
    public final List<String> elementNames = new ArrayList<>();
    public final List<SerialDescriptor> elementDescriptors = new ArrayList<>();

    public SerialBuilder(String serialName) {
        this.serialName = serialName;
    }

    public void element(String name, SerialDescriptor descriptor) {
        if (elementNames.contains(name)) {
            throw new IllegalArgumentException("Element with name '" + name + "' is already registered in " + serialName);
        }
        elementNames.add(name);
        elementDescriptors.add(descriptor);
    }
}
