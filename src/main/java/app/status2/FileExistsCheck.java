package app.status2;

import android.util.Log;

import common.NoResult;
import coroutine.SuspendBlock;
import functions.FoldFunction;
import suspension.ResumeHandle;

public final class FileExistsCheck extends SuspendBlock implements FoldFunction {
    public final String filePath;

    public FileExistsCheck(String filePath, ResumeHandle completion) {
        super(2, completion);
        this.filePath = filePath;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Returns Log.d's int result, boxed, not NoResult as FileExistsLogger does.
        int logResult = Log.d("TAG", "File already exists: " + filePath);
        return logResult;
    }

    @Override
    public final ResumeHandle create(Object value, ResumeHandle completion) {
        return new FileExistsCheck(this.filePath, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FileExistsCheck) this.create(scope, (ResumeHandle) completion)).invokeSuspend(NoResult.VALUE);
    }
}
