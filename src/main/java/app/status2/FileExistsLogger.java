/*
 * Coroutine body that writes one debug log line naming a file path as already existing, then
 * finishes with Unit. create copies the path into a new instance tied to the given completion, and
 * invoke runs that instance. The body never suspends, so the logging happens during the invoke
 * call itself.
 */
package app.status2;

import android.util.Log;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class FileExistsLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String filePath;

    public FileExistsLogger(String filePath, Continuation completion) {
        super(2, completion);
        this.filePath = filePath;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Log.d("TAG", "File already exists: " + filePath);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is not used, and only filePath is copied.
        return new FileExistsLogger(this.filePath, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs a fresh copy and always returns Unit, whatever invokeSuspend returns.
        FileExistsLogger task = (FileExistsLogger) this.create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }
}
