// Stand-in for kotlinx.serialization's platform helpers under the short name the bundled switch cases use (their lines take no served type unchanged): only isInterface, as g.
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
