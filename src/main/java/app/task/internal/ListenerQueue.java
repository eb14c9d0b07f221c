package app.task.internal;

import java.util.Queue;

/**
 * Dispatches notices of {@link Task} completion to a queue of {@link CompletionListener CompletionListeners}
 * upon task completion. Each listener is polled from the queue before it is called.
 */
final class ListenerQueue<TResult> {
    /**
     * Guards both the listener queue and the dispatching flag. It is separate from the lock in
     * TaskImpl.
     */
    private final Object lock = new Object();
    /**
     * Listeners to be called when task completes. Can be accessed only when lock is held.
     */
    private Queue<CompletionListener<TResult>> listeners;
    /** Whether currently in middle of dispatching. */
    private boolean dispatching;

    /**
     * Marks the completion of a task and dispatches to listeners.
     */
    public final void dispatch(Task<TResult> task) {
        // Declared outside the loop so each pass holds only the listener taken under the lock.
        CompletionListener<TResult> listener;
        // The queue operations are protected by "lock", and the "dispatching" flag ensures that
        // once a thread starts dispatching, no others will.
        synchronized (lock) {
            // If there are no listeners or this is already being executed from a parent call to this method,
            // nothing to do.
            if (listeners == null || dispatching) {
                // A nested or concurrent call returns at once. The thread already in the loop will
                // still reach any listener queued meanwhile, because it polls until the queue is
                // empty.
                return;
            }
            // Setting this true means only one thread will be dispatching.
            dispatching = true;
        }
        // Listeners added while this loop runs are picked up on a later pass, so none is left
        // waiting after completion.
        while (true) {
            // The lock is taken again on each pass, so other threads can add listeners between
            // calls.
            synchronized (lock) {
                // Dispatch to one listener per-iteration of this loop in order to avoid holding the lock
                // throughout the entire dispatch method. Note that this returns the listener then removes
                // it.
                listener = listeners.poll();
                // Clearing the flag and finding the queue empty happen in one critical section. A
                // listener added after this point finds dispatching false and starts a new
                // dispatch itself.
                if (listener == null) {
                    // Once there are no more listeners to dispatch to, dispatch finished.
                    dispatching = false;
                    // The flag is reset only here. It stays true until the queue is seen empty.
                    return;
                }
            }
            // Dispatch listener outside of the lock.
            listener.onComplete(task);
        }
    }

}
