// Stand-in for kotlinx.serialization's ContextDescriptor (an internal of the served library, which the bundled switch cases name): a descriptor tied to the class it describes; its name gains the class.
package descriptors;

import kotlin.reflect.KClass;

public final class ContextDescriptor implements SerialDescriptor {
    private final SerialDescriptor original;
    public final KClass<?> kClass;

    public ContextDescriptor(SerialDescriptor original, KClass<?> kClass) {
        this.original = original;
        this.kClass = kClass;
    }

    @Override
    public String getSerialName() {
        return original.getSerialName() + "<" + kClass.getSimpleName() + ">";
    }

    @Override
    public SerialKind getKind() {
        return original.getKind();
    }

    @Override
    public int getElementsCount() {
        return original.getElementsCount();
    }

    @Override
    public String getElementName(int index) {
        return original.getElementName(index);
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return original.getElementDescriptor(index);
    }
}
