// Stand-in for kotlinx.serialization's String serializer under the short name the bundled switch cases use (their lines take no served type unchanged): only its descriptor, b.
package N7;

import L7.g_2;

public final class r0_2 {
    public static final g_2 b = () -> "kotlin.String";

    private r0_2() {
    }
}
