/*
 * Coroutine body that writes one debug log line naming a file path as already existing. invoke
 * makes a fresh copy bound to the given completion through create and runs its body at once,
 * returning whatever that body returns. Nothing in it suspends.
 */
package app.status2;

import android.util.Log;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class FileExistsCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String filePath;

    public FileExistsCheck(String filePath, Continuation completion) {
        super(2, completion);
        this.filePath = filePath;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Returns Log.d's int result, boxed, not Unit as FileExistsLogger does.
        int logResult = Log.d("TAG", "File already exists: " + filePath);
        return logResult;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored, and only the path carries over to the copy.
        return new FileExistsCheck(this.filePath, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FileExistsCheck) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
