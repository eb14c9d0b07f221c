package app.task.internal;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Holds the single outcome of a task. After done is set, neither the result nor the exception
 * changes again.
 */
final class TaskImpl<TResult> extends Task<TResult> {
    /**
     * Guards done, result and exception. It is never held while listeners run.
     */
    private final Object lock = new Object();
    /**
     * Dispatch runs after this object's lock is released, so a listener that calls back into the
     * task cannot deadlock on it.
     */
    private final ListenerQueue<TResult> listenerQueue = new ListenerQueue<TResult>();
    /**
     * May legitimately be null. Only done tells whether the task has finished.
     */
    private TResult result;
    /**
     * Null when the task finished with a result. Both setters reject null, so a stored exception
     * is never null.
     */
    private Exception exception;
    /** Whether the task is completed. */
    private boolean done;

    /**
     * Sets the result of a task in a synchronized manner. Fails if the task is already completed.
     */
    public final void setResult(TResult result) {
        // The check and the set are one atomic step, so two concurrent callers can never both
        // complete the task.
        synchronized (lock) {
            checkNotDone();
            done = true;
            this.result = result;
        }
        // Runs outside the lock. Listeners then see done already true and the result already
        // stored.
        listenerQueue.dispatch(this);
    }

    /**
     * Attempts to set result of a task in a synchronized manner. Returns true iff this call
     * completed the task.
     */
    public final boolean trySetResult(TResult result) {
        // The same atomic check-and-set as setResult, but losing the race returns false instead of
        // throwing.
        synchronized (lock) {
            if (done) {
                return false;
            }
            done = true;
            this.result = result;
        }
        // Only the caller that won the race dispatches, so listeners are notified once per
        // completion.
        listenerQueue.dispatch(this);
        return true;
    }

    /**
     * Sets the exception of a task in a synchronized manner. Fails if the task is already completed.
     */
    public final void setException( Exception exception) {
        // Checked before the lock is taken, so a null argument throws NullPointerException even if
        // the task is done.
        Preconditions.checkNotNull(exception, "Exception must not be null");
        synchronized (lock) {
            checkNotDone();
            done = true;
            this.exception = exception;
        }
        // Dispatch happens after the lock is released, as it does in setResult.
        listenerQueue.dispatch(this);
    }

    /**
     * Attempts to set exception of a task in a synchronized manner. Returns true iff this call
     * completed the task.
     */
    public final boolean trySetException( Exception exception) {
        // This throws on null even in the try variant. Only the already-complete case returns
        // false.
        Preconditions.checkNotNull(exception, "Exception must not be null");
        synchronized (lock) {
            if (done) {
                return false;
            }
            done = true;
            this.exception = exception;
        }
        // Reached only by the call that completed the task.
        listenerQueue.dispatch(this);
        return true;
    }

    /**
     * Method is used within protected region to ensure that task is not already completed.
     */
    private void checkNotDone() {
        // Throws IllegalStateException when done is true. The caller must hold the lock so the
        // check and the later set stay atomic.
        Preconditions.checkState(!done, "Task is already complete");
    }

}
