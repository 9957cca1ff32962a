// Stand-in for kotlinx.serialization's JsonArray serializer (an internal of the served library, which the bundled switch cases name): only its descriptor, b.
package O7;

public final class g_2 {
    public static final L7.g_2 b = () -> "kotlinx.serialization.json.JsonArray";

    private g_2() {
    }
}
