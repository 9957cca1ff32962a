// Stand-in for Firebase Remote Config's ConfigGetParameterHandler (not served): listeners a, their executor b, the activated (c) and default (d) configs.
package g6;

import com.google.android.gms.common.util.BiConsumer;

import java.util.HashSet;
import java.util.concurrent.Executor;

public final class i {
    public final HashSet<BiConsumer> a = new HashSet<>();
    public Executor b = Runnable::run;
    public final Cache c = new Cache();
    public final Cache d = new Cache();

    /** A config cache: c() is its container, or null when nothing is stored. */
    public static final class Cache {
        public d_2 container;

        public d_2 c() {
            return container;
        }
    }
}
