// Stand-in for Google Play services' Task: an already-finished task (the stand-ins finish their work before returning one).
package com.google.android.gms.tasks;

public class Task<T> {
    private final T result;
    private final Exception exception;

    Task(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean isComplete() {
        return true;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public boolean isCanceled() {
        return false;
    }

    public T getResult() {
        if (exception != null) {
            throw new RuntimeExecutionException(exception);
        }
        return result;
    }

    /** Like getResult(), but a failure of the given type is thrown as it is. */
    public <X extends Throwable> T getResult(Class<X> exceptionType) throws X {
        if (exception != null && exceptionType.isInstance(exception)) {
            throw exceptionType.cast(exception);
        }
        return getResult();
    }

    public Exception getException() {
        return exception;
    }

    /** The task has finished, so the listener runs at once. */
    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        listener.onComplete(this);
        return this;
    }

    /** The task has finished, so the continuation runs at once (not on the executor); its failure fails the task. */
    public <R> Task<R> continueWithTask(java.util.concurrent.Executor executor, Continuation<T, Task<R>> continuation) {
        try {
            return continuation.then(this);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    public static final class RuntimeExecutionException extends RuntimeException {
        public RuntimeExecutionException(Throwable cause) {
            super(cause);
        }
    }
}
