/*
 * Drives TaskQueueCallback on a TaskQueue set up by hand. On success the callback clears the
 * active task and puts it back at the front of pending. Only when the queue's state is 1 does it
 * then take the front task and start it. On failure the task is dropped rather than requeued.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskQueueCallbackTest {
    @Test
    public void successRequeuesAtFrontAndStartsNextOnlyInStateOne() {
        List<ResultCallback> started = new ArrayList<>();
        QueuedTask first = started::add;
        QueuedTask second = started::add;
        TaskQueue queue = new TaskQueue();
        queue.pending.add(second);
        queue.activeTask = first;
        // state is still its default, not 1, so first goes back ahead of second and nothing
        // starts.
        new TaskQueueCallback(queue, first).onSuccess(null);
        assertNull(queue.activeTask);
        assertEquals(Arrays.asList(first, second), new ArrayList<>(queue.pending));
        assertEquals(0, started.size());

        queue.state = 1;
        queue.activeTask = queue.pending.removeLast();
        new TaskQueueCallback(queue, second).onSuccess(null);
        // second is requeued ahead of first, then taken straight back off the front and started,
        // which hands one callback to started.
        assertSame(second, queue.activeTask);
        assertEquals(Arrays.asList(first), new ArrayList<>(queue.pending));
        assertEquals(1, started.size());

        // Failure clears the active task without requeuing or starting anything, leaving pending
        // as [first].
        new TaskQueueCallback(queue, second).onFailure(new Exception());
        assertNull(queue.activeTask);
        assertEquals(Arrays.asList(first), new ArrayList<>(queue.pending));
        assertEquals(1, started.size());
    }
}
