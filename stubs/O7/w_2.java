// Stand-in for kotlinx.serialization's JsonNull serializer (an internal of the served library, which the bundled switch cases name): only its descriptor, b.
package O7;

public final class w_2 {
    public static final L7.g_2 b = () -> "kotlinx.serialization.json.JsonNull";

    private w_2() {
    }
}
