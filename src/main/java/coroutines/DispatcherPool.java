package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The dispatchers the app names: background is Dispatchers.IO, standard Default, main Main. */
public final class DispatcherPool {
    public static final CoroutineDispatcher background = Dispatchers.getIO();
    public static final CoroutineDispatcher standard = Dispatchers.getDefault();
    public static final CoroutineDispatcher main = Dispatchers.getMain();

    private DispatcherPool() {
    }
}
