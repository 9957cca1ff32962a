// Stand-in for kotlinx.serialization's JsonArray serializer (not served): only its descriptor, b.
package O7;

public final class g_2 {
    public static final L7.g_2 b = () -> "kotlinx.serialization.json.JsonArray";

    private g_2() {
    }
}
