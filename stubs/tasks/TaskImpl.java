package tasks;

/** Stand-in for the Play-services task implementation, completed once by its source. */
public final class TaskImpl extends PendingTask {
    private final Object lock = new Object();
    private boolean complete;
    private Exception exception;

    /** Completes the task; the result itself is not kept, as nothing here reads it. */
    public final void setResult(Object result) {
        // A second completion is accepted here; a Play-services task throws when completed twice.
        synchronized (this.lock) {
            this.complete = true;
        }
    }

    public final void setException(Exception exception) {
        synchronized (this.lock) {
            this.complete = true;
            this.exception = exception;
        }
    }

    @Override
    public final boolean isSuccessful() {
        synchronized (this.lock) {
            return this.complete && this.exception == null;
        }
    }

    /** Nothing here cancels a task, so it never reports cancelled. */
    @Override
    public final boolean isCanceled() {
        return false;
    }

    @Override
    public final Exception getException() {
        synchronized (this.lock) {
            return this.exception;
        }
    }
}
