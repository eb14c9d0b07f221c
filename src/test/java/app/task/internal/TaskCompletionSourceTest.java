/*
 * Checks the complete-once rule of TaskCompletionSource. After the first result or exception,
 * setResult and setException throw IllegalStateException, while the try forms return false. A null
 * exception is refused with NullPointerException whether or not the source has completed.
 */
package app.task.internal;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TaskCompletionSourceTest {

    @Test
    public void resultIsSetOnce() {
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        source.setResult("done");
        assertThrows(IllegalStateException.class, () -> source.setResult("again"));
        assertThrows(IllegalStateException.class, () -> source.setException(new Exception()));
        assertFalse(source.trySetResult("again"));
        assertFalse(source.trySetException(new Exception()));
    }

    @Test
    public void trySetCompletesOnlyTheFirstTime() {
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        assertTrue(source.trySetException(new Exception()));
        assertFalse(source.trySetResult("late"));
        assertThrows(IllegalStateException.class, () -> source.setResult("late"));
    }

    @Test
    public void nullExceptionIsRefusedEvenWhenComplete() {
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        assertThrows(NullPointerException.class, () -> source.setException(null));
        // A null result still counts as completion, so trySetResult(null) succeeds. The null check
        // on the exception then throws before the completed state could return false.
        assertTrue(source.trySetResult(null));
        assertThrows(NullPointerException.class, () -> source.trySetException(null));
    }
}
