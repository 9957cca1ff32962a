// Stand-in for kotlinx.serialization's platform helpers (an internal of the served library, which the bundled switch cases name): only isInterface, as g.
package N7;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class c0_2 {
    private c0_2() {
    }

    public static boolean g(KClass<?> kClass) {
        return JvmClassMappingKt.getJavaClass(kClass).isInterface();
    }
}
