// Stand-in for kotlinx.serialization's PolymorphicSerializer (not served): only its base class, a.
package J7;

import kotlin.reflect.KClass;

public final class g_2 {
    public final KClass<?> a;

    public g_2(KClass<?> a) {
        this.a = a;
    }
}
