/*
 * Adapts a Kotlin one-argument function into an androidx.lifecycle Observer, so each onChanged
 * passes the new value straight to the function. Exposing the function through FunctionAdapter
 * lets equals and hashCode treat two wrappers around the same function as the same observer. Each
 * method switches on kind, but all branches behave alike, so kind never changes a result.
 */
package app.callbacks;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

public final class LambdaObserverWrapper implements Observer, FunctionAdapter {
    public final int kind;
    public final Function1 function;

    public LambdaObserverWrapper(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override // kotlin.jvm.internal.FunctionAdapter
    public final Function1 getFunctionDelegate() {
        switch (this.kind) {
            case 0:
                return this.function;
            case 1:
                return this.function;
            case 2:
                return this.function;
            case 3:
                return this.function;
            case 4:
                return this.function;
            default:
                return this.function;
        }
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                this.function.invoke(value);
                return;
            case 1:
                this.function.invoke(value);
                return;
            case 2:
                this.function.invoke(value);
                return;
            case 3:
                this.function.invoke(value);
                return;
            case 4:
                this.function.invoke(value);
                return;
            default:
                this.function.invoke(value);
                return;
        }
    }

    @Override
    public final boolean equals(Object other) {
        switch (this.kind) {
            case 0:
                if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
                    return this.function.equals(((FunctionAdapter) other).getFunctionDelegate());
                }
                return false;
            case 1:
                if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
                    return this.function.equals(((FunctionAdapter) other).getFunctionDelegate());
                }
                return false;
            case 2:
                if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
                    return this.function.equals(((FunctionAdapter) other).getFunctionDelegate());
                }
                return false;
            case 3:
                if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
                    return this.function.equals(((FunctionAdapter) other).getFunctionDelegate());
                }
                return false;
            case 4:
                if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
                    return this.function.equals(((FunctionAdapter) other).getFunctionDelegate());
                }
                return false;
            default:
                if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
                    return this.function.equals(((FunctionAdapter) other).getFunctionDelegate());
                }
                return false;
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                return this.function.hashCode();
            case 1:
                return this.function.hashCode();
            case 2:
                return this.function.hashCode();
            case 3:
                return this.function.hashCode();
            case 4:
                return this.function.hashCode();
            default:
                return this.function.hashCode();
        }
    }
}
