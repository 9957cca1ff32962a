// Stand-in for kotlinx.serialization's deferred descriptor under the short name the bundled switch cases use (their lines take no served type unchanged): asks its supplier for the descriptor when first read.
package O7;

import kotlin.jvm.functions.Function0;

public final class p_2 implements L7.g_2 {
    private final Function0<?> supplier;
    private L7.g_2 descriptor;

    public p_2(Function0<?> supplier) {
        this.supplier = supplier;
    }

    @Override
    public String a() {
        if (descriptor == null) {
            descriptor = (L7.g_2) supplier.invoke();
        }
        return descriptor.a();
    }
}
