package tasks;

/** Stand-in for the Play-services continuation: maps a finished task to the next result. */
public interface TaskContinuation {
    Object then(PendingTask task);
}
