// Stand-in for a bundled library's lifecycle observer added to an owner (kind 0): it keeps the owner's latest lifecycle event.
package owners;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleObserverImpl implements LifecycleEventObserver {
    private final LifecycleOwner owner;
    private final int kind;
    public Lifecycle.Event lastEvent;

    public LifecycleObserverImpl(LifecycleOwner owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (source == owner) {
            lastEvent = event;
        }
    }
}
