// Stand-in for kotlinx.serialization's JsonNull serializer under the short name the bundled switch cases use (their lines take no served type unchanged): only its descriptor, b.
package O7;

public final class w_2 {
    public static final L7.g_2 b = () -> "kotlinx.serialization.json.JsonNull";

    private w_2() {
    }
}
