// Stand-in for a bundled library's lifecycle observer added to an owner (kind 0): nothing here reads the events it gets.
package owners;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleObserverImpl implements LifecycleEventObserver {
    public LifecycleObserverImpl(LifecycleOwner owner, int kind) {
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
    }
}
