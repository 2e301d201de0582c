package tasks;

/** Stand-in for the Play-services task helpers. */
public final class TaskUtils {
    private TaskUtils() {
    }

    /** A task already failed with the exception. */
    public static TaskImpl forFailure(Exception exception) {
        TaskImpl task = new TaskImpl();
        task.setException(exception);
        return task;
    }
}
