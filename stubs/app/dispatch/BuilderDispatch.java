// Stand-in for kotlinx.serialization's descriptor-builder lambdas (an internal of the served library, which the bundled switch cases name): variant 1 adds the polymorphic "type" and "value" elements; other variants add none.
package app.dispatch;

import common.Utils;
import descriptors.SerialDescriptor;
import descriptors.SerialKind;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import serializers.SerialBuilder;

public final class BuilderDispatch implements Function1<SerialBuilder, Unit> {
    private final Object target;
    private final int variant;

    public BuilderDispatch(Object target, int variant) {
        this.target = target;
        this.variant = variant;
    }

    @Override
    public Unit invoke(SerialBuilder builder) {
        if (variant == 1) {
            SerializerConfig serializer = (SerializerConfig) target;
            builder.element("type", Utils.buildSerialDescriptor("kotlin.String", SerialKind.STRING, new SerialDescriptor[0], null));
            builder.element("value", Utils.buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic<" + serializer.baseClass.getSimpleName() + ">",
                    SerialKind.CONTEXTUAL, new SerialDescriptor[0], null));
        }
        return Unit.INSTANCE;
    }
}
