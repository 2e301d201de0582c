package app.measurement;

/** Stand-in for the tracker's session timer: keeps the time a session was last recorded at. */
public final class SessionTimer {
    public final ActivityTracker owner;
    public volatile long recordedTime;

    public SessionTimer(ActivityTracker owner) {
        this.owner = owner;
    }

    /** Whether the timer ran out matters to the service only; the stand-in keeps the time. */
    public final void record(boolean timedOut, long time) {
        recordedTime = time;
    }
}
