// Stand-in for the Audience Network SDK's method-capturing InvocationHandler: only what MethodCaptor uses.
package invocation;

import com.facebook.ads.internal.dynamicloading.MethodCaptor;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class FallbackInvocationHandler implements InvocationHandler {
    public final Object owner;
    public final int kind;

    public FallbackInvocationHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    // Records every called method except toString in the owner's field lastMethod and returns null.
    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        if (!"toString".equals(method.getName())) {
            ((MethodCaptor) owner).lastMethod = method;
        }
        return null;
    }
}
