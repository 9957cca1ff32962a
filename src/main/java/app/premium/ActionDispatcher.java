// The app's function reference (the shape of Kotlin's FunctionReferenceImpl): invoke(x) calls the named one-argument method on the receiver.
package app.premium;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionDispatcher implements Function1<Object, Unit> {
    public final Object receiver;
    public final Class<?> owner;
    public final String name;
    public final int index;

    /**
     * Only receiver, owner, name and index are kept. The target method is later found by name and
     * parameter count.
     */
    public ActionDispatcher(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int index) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.index = index;
    }

    @Override
    public Unit invoke(Object value) {
        // Searches only owner's own declared methods, not inherited ones, and calls the first with
        // a matching name and exactly one parameter. Among same-named one-parameter overloads, the
        // choice follows getDeclaredMethods order, which Java leaves unspecified.
        for (Method method : owner.getDeclaredMethods()) {
            if (method.getName().equals(name) && method.getParameterTypes().length == 1) {
                try {
                    // setAccessible makes private methods callable as well.
                    method.setAccessible(true);
                    method.invoke(receiver, value);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    // Unwraps the reflective wrapper so callers see the method's own
                    // RuntimeException. A checked exception or an Error is rethrown wrapped in a
                    // RuntimeException.
                    throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
                return Unit.INSTANCE;
            }
        }
        // Reached only when owner declares no one-argument method of that name, so a misnamed
        // target fails at invoke time, not at construction.
        throw new IllegalStateException("No method " + name + " on " + owner.getName());
    }
}
