package tasks;

/** Stand-in for the Play-services task: an operation that ends with a result or an exception. */
public abstract class PendingTask {
    public abstract boolean isSuccessful();

    public abstract boolean isCanceled();

    public abstract Exception getException();
}
