// Stand-in for a Media3 analytics event lambda (kind 2: player released); the event carries no data here, so listeners get no call.
package C0;

import androidx.media3.common.util.ListenerSet;

public final class c_2 implements ListenerSet.Event<Object> {
    private final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void invoke(Object listener) {
    }
}
