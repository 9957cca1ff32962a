// Stand-in for an obfuscated helper class of bundled libraries: the IAB Open Measurement SDK's UiModeManager, a_5 (null until set), and kotlinx.serialization's serializerOrNull, C, over the serializers registered in serializers.
package W7;

import android.app.UiModeManager;

public final class b_2 {
    public static UiModeManager a_5;

    private b_2() {
    }

    public static final java.util.Map<kotlin.reflect.KClass<?>, J7.c_2> serializers = new java.util.HashMap<>();

    public static J7.c_2 C(kotlin.reflect.KClass<?> kClass) {
        // Unlike kotlinx.serialization, this finds only serializers put in the map.
        return serializers.get(kClass);
    }
}
