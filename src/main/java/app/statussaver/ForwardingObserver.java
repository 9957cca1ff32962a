package app.statussaver;

import app.callbacks.MultiTaskCallback;
import app.dispatch.MultiActionFunction;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

import androidx.lifecycle.Observer;

/**
 * Adapts a Function1 to the Observer observer interface. Kinds 0 and 1 expect a MultiTaskCallback and
 * any other kind a MultiActionFunction. A mismatched function throws ClassCastException on first
 * use.
 */
public final class ForwardingObserver implements Observer, FunctionAdapter {
    public final int kind;
    public final Function1 function;

    public ForwardingObserver(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        switch (this.kind) {
            case 0:
                return (MultiTaskCallback) this.function;
            case 1:
                return (MultiTaskCallback) this.function;
            default:
                return (MultiActionFunction) this.function;
        }
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                ((MultiTaskCallback) this.function).invoke(value);
                break;
            case 1:
                ((MultiTaskCallback) this.function).invoke(value);
                break;
            default:
                ((MultiActionFunction) this.function).invoke(value);
                break;
        }
    }

    /**
     * Two adapters are equal when they wrap equal functions, so a new wrapper matches an existing
     * one. The other object must be both a Observer and a FunctionAdapter, or the result is false.
     */
    @Override
    public final boolean equals(Object other) {
        switch (this.kind) {
            case 0:
                if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
                    return ((MultiTaskCallback) this.function).equals(((FunctionAdapter) other).getFunctionDelegate());
                }
                return false;
            case 1:
                if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
                    return ((MultiTaskCallback) this.function).equals(((FunctionAdapter) other).getFunctionDelegate());
                }
                return false;
            default:
                if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
                    return ((MultiActionFunction) this.function).equals(((FunctionAdapter) other).getFunctionDelegate());
                }
                return false;
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                return ((MultiTaskCallback) this.function).hashCode();
            case 1:
                return ((MultiTaskCallback) this.function).hashCode();
            default:
                return ((MultiActionFunction) this.function).hashCode();
        }
    }
}
