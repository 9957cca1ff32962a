// Stand-in for the completion handler of Deferred.asListenableFuture: passes the Deferred's outcome to the future's completer.
package A7;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Deferred;

public final class c_2 implements Function1<Throwable, Unit> {
    private final int kind;
    private final CallbackToFutureAdapter.Completer<Object> completer;
    private final Deferred<?> deferred;

    public c_2(int kind, CallbackToFutureAdapter.Completer<Object> completer, Deferred<?> deferred) {
        this.kind = kind;
        this.completer = completer;
        this.deferred = deferred;
    }

    @Override
    public Unit invoke(Throwable cause) {
        if (cause == null) {
            completer.set(deferred.getCompleted());
        } else if (cause instanceof CancellationException) {
            completer.setCancelled();
        } else {
            completer.setException(cause);
        }
        return Unit.INSTANCE;
    }
}
