package app.task.internal;

/**
 * Listens for completion of a {@link Task}.
 */
interface CompletionListener<TResult> {
    /**
     * Handles completion of a {@link Task}.
     */
    void onComplete( Task<TResult> task);
}
