// Stand-in for kotlinx.serialization's ClassSerialDescriptorBuilder under the short name the bundled switch cases use (their lines take no served type unchanged): the annotations b and element(...), as a.
package L7;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class a_2 {
    public final String serialName;
    public List<? extends java.lang.annotation.Annotation> b = new ArrayList<>();
    public final List<String> elementNames = new ArrayList<>();
    public final List<g_2> elementDescriptors = new ArrayList<>();
    private final HashSet<String> uniqueNames = new HashSet<>();

    public a_2(String serialName) {
        this.serialName = serialName;
    }

    /** Adds an element; a name may be registered only once. */
    public static void a(a_2 builder, String elementName, g_2 descriptor) {
        if (!builder.uniqueNames.add(elementName)) {
            throw new IllegalArgumentException("Element with name '" + elementName + "' is already registered in " + builder.serialName);
        }
        builder.elementNames.add(elementName);
        builder.elementDescriptors.add(descriptor);
    }
}
