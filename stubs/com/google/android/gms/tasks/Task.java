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

    public Exception getException() {
        return exception;
    }

    /** The task has finished, so the listener runs at once. */
    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        listener.onComplete(this);
        return this;
    }

    public static final class RuntimeExecutionException extends RuntimeException {
        public RuntimeExecutionException(Throwable cause) {
            super(cause);
        }
    }
}
