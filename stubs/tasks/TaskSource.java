package tasks;

/** Stand-in for the Play-services task source: the side that completes its task. */
public final class TaskSource {
    public final TaskImpl task = new TaskImpl();
}
