// Stand-in for kotlinx.serialization's TripleSerializer under the short name the bundled switch cases use (their lines take no served type unchanged): the serializers a, b and c of first, second and third.
package N7;

import L7.g_2;

public final class s0_2 {
    /** Stand-in for KSerializer: only its descriptor. */
    public interface Part {
        g_2 getDescriptor();
    }

    public final Part a;
    public final Part b;
    public final Part c;

    public s0_2(Part a, Part b, Part c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
