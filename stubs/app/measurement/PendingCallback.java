package app.measurement;

/** Stand-in for the tracker's delayed callback: run on the tracker's handler, it records the session as timed out. */
public final class PendingCallback implements Runnable {
    public final ActivityTracker owner;

    public PendingCallback(ActivityTracker owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.sessionTimer.record(true, System.currentTimeMillis());
    }

    public final void cancel() {
        owner.handler.removeCallbacks(this);
    }
}
