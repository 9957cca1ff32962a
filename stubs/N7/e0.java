// Stand-in for kotlinx.serialization's PluginGeneratedSerialDescriptor under the short name the bundled switch cases use (their lines take no served type unchanged): element names e and k(index).
package N7;

import L7.g_2;

public final class e0 implements g_2 {
    public final String serialName;
    public final String[] e;
    private final g_2[] descriptors;

    public e0(String serialName, String[] names, g_2[] descriptors) {
        this.serialName = serialName;
        this.e = names;
        this.descriptors = descriptors;
    }

    /** The descriptor of the element at index; an index out of range throws. */
    public g_2 k(int index) {
        return descriptors[index];
    }

    @Override
    public String a() {
        return serialName;
    }
}
