// Stand-in for kotlinx.serialization's PolymorphicSerializer under the short name the bundled switch cases use (their lines take no served type unchanged): only its base class, a.
package J7;

import kotlin.reflect.KClass;

public final class g_2 implements c_2 {
    public final KClass<?> a;

    public g_2(KClass<?> a) {
        this.a = a;
    }

    /** Named after its base class, as a polymorphic serializer's descriptor is. */
    @Override
    public L7.g_2 getDescriptor() {
        return () -> "kotlinx.serialization.Polymorphic<" + a.getSimpleName() + ">";
    }
}
