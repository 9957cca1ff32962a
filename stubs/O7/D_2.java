// Stand-in for kotlinx.serialization's JsonPrimitive serializer under the short name the bundled switch cases use (their lines take no served type unchanged): only its descriptor, b.
package O7;

public final class D_2 {
    public static final L7.g_2 b = () -> "kotlinx.serialization.json.JsonPrimitive";

    private D_2() {
    }
}
