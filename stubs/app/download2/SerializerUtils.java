// Stand-in for kotlinx.serialization's nullable serializer wrapper (an internal of the served library, which the bundled switch cases name): a descriptor named after the wrapped one with "?".
package app.download2;

import J7.c_2;

public final class SerializerUtils {
    private SerializerUtils() {
    }

    public static c_2 nullable(c_2 serializer) {
        return () -> () -> serializer.getDescriptor().a() + "?";
    }
}
