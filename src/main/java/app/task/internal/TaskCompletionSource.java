package app.task.internal;

/**
 * Represents the producer side of a {@link Task}.
 */
public class TaskCompletionSource<TResult>
{
    // This class is a thin wrapper around TaskImpl.

    private final TaskImpl<TResult> impl = new TaskImpl<TResult>();

    /**
     * Throws if the task is already complete. Use trySetResult when more than one producer may
     * race to finish it.
     */
    public void setResult(TResult result) {
        impl.setResult(result);
    }

    /**
     * Returns false, with no effect, when the task was already completed by either a result or an
     * exception.
     */
    public boolean trySetResult(TResult result) {
        return impl.trySetResult(result);
    }

    /**
     * The exception must not be null, and the task must not be complete yet, or this throws.
     */
    public void setException(Exception e) {
        impl.setException(e);
    }

    /**
     * Returns false if already complete. A null exception still throws, even on a completed task.
     */
    public boolean trySetException(Exception e) {
        return impl.trySetException(e);
    }
}
