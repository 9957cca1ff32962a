// Stand-in for kotlinx.serialization's String serializer (an internal of the served library, which the bundled switch cases name): only its descriptor, b.
package N7;

import L7.g_2;

public final class r0_2 {
    public static final g_2 b = () -> "kotlin.String";

    private r0_2() {
    }
}
