package app.ads;

import java.util.ArrayDeque;

/**
 * Stand-in for the ads SDK's task queue: holds its pending tasks and runs one at a time; a task
 * reports back through a TaskQueueCallback. State 1 means the queue keeps starting tasks.
 */
public final class TaskQueue {
    public final ArrayDeque<QueuedTask> pending = new ArrayDeque<>();
    public QueuedTask activeTask;
    public int state;

    /** Starts the first pending task when none is running. */
    public synchronized void startNext() {
        if (activeTask == null && !pending.isEmpty()) {
            QueuedTask task = pending.removeFirst();
            activeTask = task;
            task.start(new TaskQueueCallback(this, task));
        }
    }
}
