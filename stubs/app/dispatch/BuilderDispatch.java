// The descriptor-builder lambdas of kotlinx.serialization's PolymorphicSerializer and Unit descriptor, as
// ProviderDispatch passes them: variant 1 adds the polymorphic "type" and "value" elements; other variants add none.
package app.dispatch;

import java.util.Collections;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;

public final class BuilderDispatch implements Function1<ClassSerialDescriptorBuilder, Unit> {
    private final Object target;
    private final int variant;

    public BuilderDispatch(Object target, int variant) {
        this.target = target;
        this.variant = variant;
    }

    @Override
    public Unit invoke(ClassSerialDescriptorBuilder builder) {
        if (variant == 1) {
            PolymorphicSerializer<?> serializer = (PolymorphicSerializer<?>) target;
            builder.element("type", BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE).getDescriptor(),
                    Collections.emptyList(), false);
            builder.element("value", SerialDescriptorsKt.buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic<" + serializer.getBaseClass().getSimpleName() + ">",
                    SerialKind.CONTEXTUAL.INSTANCE, new SerialDescriptor[0], b -> Unit.INSTANCE),
                    Collections.emptyList(), false);
        }
        return Unit.INSTANCE;
    }
}
