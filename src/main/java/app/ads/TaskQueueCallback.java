/*
 * Callback for a TaskQueue. On success it clears the queue's active task, puts its queued task
 * back at the front of the pending list and, when the queue state is 1, starts the next task. On
 * failure it only clears the active task.
 */
package app.ads;

public final class TaskQueueCallback implements ResultCallback, ValueConsumer {
    public Object queuedTask;
    // the task queue, or an exception when built from a result source
    public Object lock;

    public TaskQueueCallback() {}

    public TaskQueueCallback(TaskQueue queue, QueuedTask task) {
        this.lock = queue;
        this.queuedTask = task;
    }

    public TaskQueueCallback(ResultSource source, Exception error) {
        this.queuedTask = source;
        this.lock = error;
    }

    @Override
    public final void accept(Object obj) {
        ResultValue value = (ResultValue) obj;
    }

    @Override
    public final void onSuccess(Object obj) {
        Void result = (Void) obj;
        // Locking on the queue makes clearing, requeueing and starting one step for any code that
        // locks the same queue.
        synchronized (((TaskQueue) this.lock)) {
            TaskQueue queue = (TaskQueue) this.lock;
            queue.activeTask = null;
            queue.pending.addFirst((QueuedTask) this.queuedTask);
            TaskQueue current = (TaskQueue) this.lock;
            if (current.state == 1) {
                current.startNext();
            }
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        synchronized (((TaskQueue) this.lock)) {
            ((TaskQueue) this.lock).activeTask = null;
        }
    }
}
