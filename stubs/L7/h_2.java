// Stand-in for kotlinx.serialization's SerialDescriptorImpl under the short name the bundled switch cases use (their lines take no served type unchanged): element names f and element descriptors g.
package L7;

public final class h_2 implements g_2 {
    public final String serialName;
    public final k_2 kind;
    public final String[] f;
    public final g_2[] g;

    public h_2(String serialName, k_2 kind, a_2 builder) {
        this.serialName = serialName;
        this.kind = kind;
        this.f = builder.elementNames.toArray(new String[0]);
        this.g = builder.elementDescriptors.toArray(new g_2[0]);
    }

    @Override
    public String a() {
        return serialName;
    }
}
