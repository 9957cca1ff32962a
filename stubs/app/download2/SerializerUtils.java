// Stand-in for kotlinx.serialization's nullable serializer wrapper under the short name the bundled switch cases use (their lines take no served type unchanged): a descriptor named after the wrapped one with "?".
package app.download2;

import J7.c_2;

public final class SerializerUtils {
    private SerializerUtils() {
    }

    public static c_2 nullable(c_2 serializer) {
        // Rewraps nullable serializers, unlike kotlinx.serialization.
        return () -> () -> serializer.getDescriptor().a() + "?";
    }
}
