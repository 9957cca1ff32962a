package app.status2;

import android.util.Log;

import common.NoResult;
import coroutine.SuspendBlock;
import functions.FoldFunction;
import suspension.ResumeHandle;

/**
 * Coroutine block whose only effect is a debug log line.
 */
public final class FileExistsLogger extends SuspendBlock implements FoldFunction {
    public final String filePath;

    public FileExistsLogger(String filePath, ResumeHandle completion) {
        super(2, completion);
        this.filePath = filePath;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Log.d("TAG", "File already exists: " + filePath);
        return NoResult.VALUE;
    }

    @Override
    public final ResumeHandle create(Object value, ResumeHandle completion) {
        return new FileExistsLogger(this.filePath, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs a fresh copy and always returns NoResult, whatever invokeSuspend returns.
        FileExistsLogger task = (FileExistsLogger) this.create(scope, (ResumeHandle) completion);
        NoResult unit = NoResult.VALUE;
        task.invokeSuspend(unit);
        return unit;
    }
}
