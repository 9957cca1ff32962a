// Stand-in for kotlinx.serialization's JsonPrimitive serializer (not served): only its descriptor, b.
package O7;

public final class D_2 {
    public static final L7.g_2 b = () -> "kotlinx.serialization.json.JsonPrimitive";

    private D_2() {
    }
}
