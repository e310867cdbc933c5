// Plain stand-in for Huawei's task result (part of HMS push, a vendor push service that can't run here): a task that has already finished, well or not.
package com.huawei.hmf.tasks;

public class Task<TResult> {

    private final boolean successful;
    private final Exception exception;

    private Task(boolean successful, Exception exception) {
        this.successful = successful;
        this.exception = exception;
    }

    public static <T> Task<T> failed(Exception exception) {
        return new Task<>(false, exception);
    }

    public boolean isSuccessful() {
        return successful;
    }

    public Exception getException() {
        return exception;
    }

    /** The task has finished, so the listener hears at once. */
    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        listener.onComplete(this);
        return this;
    }
}
