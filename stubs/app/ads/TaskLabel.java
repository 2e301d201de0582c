package app.ads;

/** Stand-in for the ads SDK's timing label: the span named label runs from one task to another. */
public final class TaskLabel {
    public final String label;
    public final TaskKey startTask;
    public final TaskKey finishTask;

    public TaskLabel(String label, TaskKey startTask, TaskKey finishTask) {
        this.label = label;
        this.startTask = startTask;
        this.finishTask = finishTask;
    }
}
