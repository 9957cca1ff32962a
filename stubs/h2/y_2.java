// Stand-in for kotlinx.serialization's buildSerialDescriptor under the short name the bundled switch cases use (their lines take no served type unchanged), as f: a descriptor with no elements.
package h2;

import L7.a_2;
import L7.g_2;
import L7.h_2;
import L7.k_2;

public final class y_2 {
    private y_2() {
    }

    public static g_2 f(String serialName, k_2 kind, g_2[] typeParameters) {
        // Drops typeParameters, which kotlinx.serialization keeps, and skips its blank-name check.
        return new h_2(serialName, kind, new a_2(serialName));
    }
}
