package app.ads;

/** Stand-in for the ads SDK's task listener, told as the SDK's tasks start and end. */
public interface TaskListener {
    void onEvent(String event);

    void onTaskStarted(TaskKey task, String name);

    void onTaskSucceeded(TaskKey task, String name);

    void onTaskFailed(TaskKey task, String name, Throwable error);
}
