// Stand-in for AndroidX core's package-private ActivityRecreator: the reflective handles it looks up (b, c, d, e, f) and the main handler (g).
package G;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

public final class d_2 {
    /** The main thread's handler. */
    public static final Handler g = new Handler(Looper.getMainLooper());
    /** Activity.mMainThread. */
    public static final Field b = field("mMainThread");
    /** Activity.mToken. */
    public static final Field c = field("mToken");
    /** ActivityThread.performStopActivity(IBinder, boolean, String). */
    public static final Method d = method("performStopActivity", IBinder.class, boolean.class, String.class);
    /** ActivityThread.performStopActivity(IBinder, boolean). */
    public static final Method e = method("performStopActivity", IBinder.class, boolean.class);
    /** ActivityThread.requestRelaunchActivity (API 26 and 27 only). */
    public static final Method f = relaunchMethod();

    private d_2() {
    }

    private static Field field(String name) {
        try {
            Field field = Activity.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (Throwable t) {
            return null;
        }
    }

    private static Class<?> activityThread() {
        try {
            return Class.forName("android.app.ActivityThread");
        } catch (Throwable t) {
            return null;
        }
    }

    private static Method method(String name, Class<?>... parameterTypes) {
        Class<?> type = activityThread();
        if (type == null) {
            return null;
        }
        try {
            Method method = type.getDeclaredMethod(name, parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    }

    private static Method relaunchMethod() {
        int sdk = android.os.Build.VERSION.SDK_INT;
        if (sdk != 26 && sdk != 27) {
            return null;
        }
        return method("requestRelaunchActivity", IBinder.class, List.class, List.class, int.class, boolean.class,
                Configuration.class, Configuration.class, boolean.class, boolean.class);
    }
}
