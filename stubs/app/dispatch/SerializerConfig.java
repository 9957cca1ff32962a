// Stand-in for kotlinx.serialization's PolymorphicSerializer (not served): only the base class its descriptor names.
package app.dispatch;

import kotlin.reflect.KClass;

public final class SerializerConfig {
    public final KClass<?> baseClass;

    public SerializerConfig(KClass<?> baseClass) {
        this.baseClass = baseClass;
    }

    public KClass<?> getBaseClass() {
        return baseClass;
    }
}
