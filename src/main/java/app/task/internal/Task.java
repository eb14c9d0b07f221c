/*
 * An empty abstract generic base that TaskImpl extends and that listeners receive.
 */
package app.task.internal;

public abstract class Task<TResult> {
}
