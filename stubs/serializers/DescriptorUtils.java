// Stand-in for kotlinx.serialization's descriptor hashCodeImpl (an internal of the served library, which the bundled switch cases name): hash of name, element names/kinds and type parameters.
package serializers;

import descriptors.SerialDescriptor;
import java.util.Arrays;

public final class DescriptorUtils {
    private DescriptorUtils() {
    }

    public static int hashCodeImpl(SerialDescriptor descriptor, SerialDescriptor[] typeParams) {
        int result = descriptor.getSerialName().hashCode();
        result = 31 * result + Arrays.hashCode(typeParams);
        int namesHash = 1;
        int kindsHash = 1;
        for (int i = 0; i < descriptor.getElementsCount(); i++) {
            namesHash = 31 * namesHash + descriptor.getElementName(i).hashCode();
            kindsHash = 31 * kindsHash + descriptor.getElementDescriptor(i).getKind().hashCode();
        }
        result = 31 * result + namesHash;
        result = 31 * result + kindsHash;
        return result;
    }
}
