package app.thread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainThreadHandler {
    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Builds the main-looper dispatcher once; a failure is swallowed.
        val mainDispatcher = runCatching { createAsyncHandler(Looper.getMainLooper()).asCoroutineDispatcher() }.getOrNull()
    }

    // Creates a Handler whose messages are not bound to vsync, falling back to a plain Handler.
    @JvmStatic
    fun createAsyncHandler(looper: Looper): Handler {
        // From API 28 Handler.createAsync is public. Older releases use the hidden constructor
        // whose boolean marks messages asynchronous.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val handler = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper)
            return handler as Handler
        }
        val declaredConstructor: Constructor<Handler>
        try {
            declaredConstructor = Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            )
        } catch (e: NoSuchMethodException) {
            // Without that constructor, a plain Handler is used and its messages stay synchronous.
            return Handler(looper)
        }
        return declaredConstructor.newInstance(looper, null, true)
    }
}
