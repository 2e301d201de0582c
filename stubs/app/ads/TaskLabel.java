package app.ads;

/** Stand-in for the ads SDK's timing label: a span that runs from one task to another. */
public final class TaskLabel {
    public final TaskKey startTask;
    public final TaskKey finishTask;

    public TaskLabel(TaskKey startTask, TaskKey finishTask) {
        this.startTask = startTask;
        this.finishTask = finishTask;
    }
}
