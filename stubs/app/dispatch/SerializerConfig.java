// Stand-in for kotlinx.serialization's PolymorphicSerializer (an internal of the served library, which the bundled switch cases name): only the base class its descriptor names.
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
